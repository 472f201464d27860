package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The data migration service's binder interface: the import screen asks the service, which runs in
 * the migration process, to start the migration.
 */
public interface IDataMigrateService extends IInterface {
    void startMigrate() throws RemoteException;

    abstract class Stub extends Binder implements IDataMigrateService {
        private static final String DESCRIPTOR = "unnamed.IDataMigrateService";
        static final int TRANSACTION_startMigrate = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDataMigrateService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // In the service's own process the local object answers; from another process a Proxy.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IDataMigrateService ? (IDataMigrateService) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code != TRANSACTION_startMigrate) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            startMigrate();
            reply.writeNoException();
            return true;
        }

        static class Proxy implements IDataMigrateService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void startMigrate() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_startMigrate, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
