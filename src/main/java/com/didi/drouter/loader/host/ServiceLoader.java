package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

/** The app's DRouter services: none (the app finds its services through Hilt). */
public final class ServiceLoader extends MetaLoader {
    @Override
    public void load(Map<?, ?> data) {
    }
}
