// Stand-in for LoadSir (com.kingja.loadsir): holds the page states and registers targets for them.
package com.kingja.loadsir.core;

import android.view.View;
import com.kingja.loadsir.callback.Callback;
import java.util.LinkedHashMap;
import java.util.Map;

public class LoadSir {
    private static LoadSir loadSir;
    private final Map<Class<? extends Callback>, Callback> callbacks;

    private LoadSir(Builder builder) {
        callbacks = new LinkedHashMap<>(builder.callbacks);
    }

    /** The LoadSir that Builder.commit() set, or one without states. */
    public static LoadSir getDefault() {
        if (loadSir == null) loadSir = new Builder().build();
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** Wraps the target; it shows alone until a state is shown. */
    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        return new LoadService<>(target, callbacks, onReloadListener);
    }

    public static class Builder {
        private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();

        public Builder addCallback(Callback callback) {
            callbacks.put(callback.getClass(), callback);
            return this;
        }

        /** Makes the built LoadSir the one getDefault() returns. */
        public void commit() {
            loadSir = build();
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
