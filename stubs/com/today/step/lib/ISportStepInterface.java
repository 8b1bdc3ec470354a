/* Stand-in for TodayStepCounter (not served): the step service's binder interface. */
package com.today.step.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISportStepInterface extends IInterface {

    /** Today's steps so far. */
    int getCurrentTimeSportStep() throws RemoteException;

    abstract class Stub extends Binder implements ISportStepInterface {

        private static final String DESCRIPTOR = "com.today.step.lib.ISportStepInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service runs in this process, so the binder is the interface itself. */
        public static ISportStepInterface asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof ISportStepInterface ? (ISportStepInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
