/* Stand-in for RxCache (io.rx_cache2, not served): builds provider interfaces whose methods take
   (Observable loader[, DynamicKey][, EvictProvider]) and return Observable<T> or
   Observable<Reply<T>>. Records are kept in memory per method and key for the method's LifeCache
   span (for ever without one); an expired or evicted record makes the loader run again, and if
   the loader fails an expired record is used when useExpiredDataIfLoaderNotAvailable is set. */
package io.rx_cache2.internal;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;
import io.victoralbertos.jolyglot.JolyglotGenerics;

public final class RxCache {

    private final boolean useExpiredDataIfLoaderNotAvailable;
    private final Map<String, Record> records = new ConcurrentHashMap<>();

    private RxCache(boolean useExpiredDataIfLoaderNotAvailable) {
        this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
                    return call(method, args == null ? new Object[0] : args);
                });
    }

    @SuppressWarnings("unchecked")
    private Observable<Object> call(Method method, Object[] args) {
        Observable<Object> loader = null;
        String dynamicKey = "";
        boolean evict = false;
        for (Object arg : args) {
            if (arg instanceof Observable) loader = (Observable<Object>) arg;
            else if (arg instanceof DynamicKey) dynamicKey = String.valueOf(((DynamicKey) arg).getDynamicKey());
            else if (arg instanceof EvictProvider) evict = ((EvictProvider) arg).evict();
        }
        String provider = method.getDeclaringClass().getName() + "#" + method.getName() + "$";
        String key = provider + dynamicKey;
        LifeCache life = method.getAnnotation(LifeCache.class);
        long lifeMillis = life == null ? Long.MAX_VALUE : life.timeUnit().toMillis(life.duration());
        boolean reply = wantsReply(method.getGenericReturnType());
        Observable<Object> source = loader;
        boolean evictNow = evict;
        return Observable.defer(() -> {
            if (evictNow) {
                for (Iterator<String> it = records.keySet().iterator(); it.hasNext(); ) {
                    if (it.next().startsWith(provider)) it.remove();
                }
            }
            Record cached = records.get(key);
            // A fresh hit is always tagged Source.MEMORY here, and so is the fallback below;
            // RxCache reports PERSISTENCE for records it reads back from disk, which this stub
            // never produces.
            if (cached != null && !cached.expired()) return Observable.just(wrap(cached.data, Source.MEMORY, reply));
            if (source == null) return Observable.error(new IllegalStateException("no loader for " + key));
            return source.map(data -> {
                records.put(key, new Record(data, lifeMillis));
                return wrap(data, Source.CLOUD, reply);
            }).onErrorResumeNext((Throwable error) -> {
                if (useExpiredDataIfLoaderNotAvailable && cached != null) {
                    return Observable.just(wrap(cached.data, Source.MEMORY, reply));
                }
                // The loader's own error is passed on unchanged here, while RxCache wraps the
                // failure in an RxCacheException that names the provider key.
                return Observable.error(error);
            });
        });
    }

    private static boolean wantsReply(Type returnType) {
        if (!(returnType instanceof ParameterizedType)) return false;
        Type inner = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        Type raw = inner instanceof ParameterizedType ? ((ParameterizedType) inner).getRawType() : inner;
        return raw == Reply.class;
    }

    private static Object wrap(Object data, Source source, boolean reply) {
        return reply ? new Reply<>(data, source) : data;
    }

    private static final class Record {
        final Object data;
        final long expiresAt;

        Record(Object data, long lifeMillis) {
            this.data = data;
            long now = System.currentTimeMillis();
            this.expiresAt = lifeMillis > Long.MAX_VALUE - now ? Long.MAX_VALUE : now + lifeMillis;
        }

        boolean expired() {
            return System.currentTimeMillis() >= expiresAt;
        }
    }

    /**
     * RxCache's builder also offers setMaxMBPersistenceCache; this one has only the expired-data
     * switch and persistence.
     */
    public static final class Builder {

        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean use) {
            useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }

        /** Records are held in memory; the folder and speaker are accepted for the API's sake. */
        public RxCache persistence(File cacheDirectory, JolyglotGenerics jolyglot) {
            return new RxCache(useExpiredDataIfLoaderNotAvailable);
        }
    }
}
