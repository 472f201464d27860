/*
 * Binder interface with one remote call, notify, taking an optional Intent. NotifyServiceStub is
 * the receiving side: onTransact turns transaction code 1 into a notify call, answers the
 * descriptor query, and passes any other code to Binder.
 */
package unnamed;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface INotifyService extends IInterface {
    void notify(Intent intent) throws RemoteException;

    abstract class NotifyServiceStub extends Binder implements INotifyService {
        public NotifyServiceStub() {
            // Registers this object under the descriptor string, which the caller must send for
            // enforceInterface to pass.
            this.attachInterface(this, "com.tencent.qqmail.utilities.aidl.INotifyService");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.tencent.qqmail.utilities.aidl.INotifyService");
                    Intent intent;
                    // A nonzero int means a parcelled Intent follows; zero means notify receives
                    // null.
                    if (0 != data.readInt()) {
                        intent = (Intent) Intent.CREATOR.createFromParcel(data);
                    } else {
                        intent = null;
                    }

                    NotifyServiceStub.this.notify(intent);
                    // The no-exception header is the whole reply, since notify returns nothing.
                    reply.writeNoException();
                    return true;
                case 1598968902:
                    // This code is answered with the descriptor string alone, without checking the
                    // interface first.
                    reply.writeString("com.tencent.qqmail.utilities.aidl.INotifyService");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
