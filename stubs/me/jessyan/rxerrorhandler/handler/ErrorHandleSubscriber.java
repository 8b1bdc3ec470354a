/* Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler, not served): an Observer whose onError
 * goes to the app's ResponseErrorListener; subclasses implement onNext. */
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final ErrorHandlerFactory handlerFactory;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.handlerFactory = rxErrorHandler.getHandlerFactory();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        handlerFactory.handleError(t);
    }
}
