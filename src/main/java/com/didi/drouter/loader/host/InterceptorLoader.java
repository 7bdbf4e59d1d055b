package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

/** The app's global route interceptors for DRouter: none (IMChatActivity's is given on its route). */
public final class InterceptorLoader extends MetaLoader {
    @Override
    public void load(Map<?, ?> data) {
    }
}
