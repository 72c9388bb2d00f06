/*
 * Defines a Binder IPC interface with one call that returns a string for a package name, signature
 * SHA-1 and type. asInterface hands back a local implementation when the binder lives in the same
 * process and otherwise wraps it in Proxy, which marshals the arguments into a Parcel and performs
 * a synchronous transaction.
 */
package com.calvetix.camera;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface IOpenId extends IInterface {

    String getOpenId(String packageName, String signatureSha1, String type);

    public static abstract class Stub extends Binder implements IOpenId {
        public static IOpenId asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // Must be the same descriptor string Proxy writes as its interface token.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof IOpenId)) ? new Proxy(iBinder) : (IOpenId) queryLocalInterface;
        }

        public static class Proxy implements IOpenId {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getOpenId(String packageName, String signatureSha1, String type) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.heytap.openid.IOpenID");
                        // Arguments are written in a fixed order that the receiving side must read
                        // back identically.
                        data.writeString(packageName);
                        data.writeString(signatureSha1);
                        data.writeString(type);
                        // Flags 0 make this a blocking two-way call; readException rethrows any
                        // exception the remote side reported before the result string is read.
                        this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                        reply.readException();
                        return reply.readString();
                    } finally {
                        // Both parcels come from the shared pool and are returned in finally even
                        // when the call throws.
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }

            // Rethrows checked exceptions (such as RemoteException) without declaring them
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
