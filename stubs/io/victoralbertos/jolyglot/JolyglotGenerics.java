/* Stand-in for Jolyglot (io.victoralbertos.jolyglot, RxCache's JSON speaker; not served): the
   speaker RxCache is built with. */
package io.victoralbertos.jolyglot;

import java.lang.reflect.Type;

public interface JolyglotGenerics {

    String toJson(Object src);

    <T> T fromJson(String json, Type type);
}
