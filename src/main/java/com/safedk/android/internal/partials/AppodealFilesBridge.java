/*
 * Wraps file stream construction: each method logs the call, opens the stream as usual and passes
 * it with its path to CreativeInfoManager under a fixed package label.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class AppodealFilesBridge {
  
	public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
	    Logger.d("AppodealFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AppodealFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");
	    FileOutputStream fops = new FileOutputStream(file);
        // The caller receives whatever CreativeInfoManager.a returns, not fops itself; a
        // FileNotFoundException from the constructor propagates before this call.
        return CreativeInfoManager.a("com.appodeal", file.getPath(), fops);
	}
	  
	public static FileInputStream fileInputStreamCtor(String path) throws FileNotFoundException {
	    Logger.d("AppodealFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AppodealFilesBridge;->fileInputStreamCtor(Ljava/lang/String;)Ljava/io/FileInputStream;");
	    FileInputStream fips = new FileInputStream(path);
	    CreativeInfoManager.a("com.appodeal", fips, path);
	    // Here fips itself is returned and the call's result is unused, unlike
	    // fileOutputStreamCtor.
	    return fips;
	}
}
