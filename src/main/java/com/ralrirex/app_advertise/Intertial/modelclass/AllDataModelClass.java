/*
 * Declares an empty class with no fields or methods.
 */
package com.ralrirex.app_advertise.Intertial.modelclass;

public class AllDataModelClass {
}
