/*
 * Hand-written Binder glue for a single one-way callback that carries an array of invalidated
 * table names between processes. Stub is the receiving side: a subclass implements onInvalidated,
 * and onTransact unpacks incoming parcels into it. asInterface returns the local Stub when the
 * binder lives in this process and otherwise wraps it in Proxy2, which parcels the names and sends
 * them with a one-way transaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Multi-Process room invalidation callback interface.
 */
public interface IInvalidationCallback extends IInterface {
    void onInvalidated(String[] tables) throws RemoteException;

    abstract class Stub extends Binder implements IInvalidationCallback {
        private static final String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";
        static final int TRANSACTION_onInvalidated = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IInvalidationCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iIface = binder.queryLocalInterface(DESCRIPTOR);
            // A local object registered under this descriptor is returned directly with no
            // parcelling; a remote binder, which has no local interface, gets a proxy.
            if (iIface == null || !(iIface instanceof IInvalidationCallback)) {
                return new Proxy2(binder);
            }
            return (IInvalidationCallback) iIface;
        }

        @Override // android.os.Binder, android.os.IBinder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every user-range code has its interface token checked before dispatch, so a parcel
            // written for another descriptor makes enforceInterface throw SecurityException.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            } else if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            } else {
                onInvalidated(data.createStringArray());
                return true;
            }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy2 implements IInvalidationCallback {
            public IBinder remote;

            public Proxy2(IBinder remote2) {
                remote = remote2;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onInvalidated(String[] tables) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStringArray(tables);
                    // Flag 1 is FLAG_ONEWAY, so the call returns without waiting and no reply
                    // parcel is passed.
                    remote.transact(Stub.TRANSACTION_onInvalidated, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
