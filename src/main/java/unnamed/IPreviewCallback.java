package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * What the file preview page of the support process tells the app's process: an event (0: a
 * result, 1: a menu tap) with its LocalJNI.SupportProcess record as bytes.
 */
public interface IPreviewCallback extends IInterface {
    void onEvent(int event, byte[] data) throws RemoteException;

    abstract class Stub extends Binder implements IPreviewCallback {
        private static final String DESCRIPTOR = "unnamed.IPreviewCallback";
        static final int TRANSACTION_ON_EVENT = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The callback itself in its own process, else a proxy that sends the events through the binder. */
        public static IPreviewCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IPreviewCallback ? (IPreviewCallback) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_ON_EVENT) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            onEvent(data.readInt(), data.createByteArray());
            reply.writeNoException();
            return true;
        }

        private static final class Proxy implements IPreviewCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onEvent(int event, byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(event);
                    data.writeByteArray(bytes);
                    remote.transact(TRANSACTION_ON_EVENT, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
