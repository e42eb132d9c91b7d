// Stand-in for Yandex AppMetrica's IReporter (com.yandex.metrica): only logs, sends nothing; see README "Stand-ins".
package com.yandex.metrica;

public interface IReporter {
    void reportEvent(String eventName);
}
