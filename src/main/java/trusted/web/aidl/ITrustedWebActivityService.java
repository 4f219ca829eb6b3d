/*
 * Defines a binder interface of seven calls that exchange Bundles and an icon id, with a Stub for
 * the service side and a Proxy for callers in another process. Each Proxy call encodes its
 * arguments under a fixed transaction code and decodes the reply. onTransact reads the same Parcel
 * in the same order, calls the matching abstract method and writes back the result. Nullable
 * Bundles travel both ways through the presence-flag encoding in ParcelUtils.
 */
package trusted.web.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import ipc.base.ProxyBase;

public interface ITrustedWebActivityService extends IInterface {
    class ParcelUtils {
        /**
         * Any nonzero leading int means an object follows; 0 means null, and nothing more is read
         * for that value.
         */
        private static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }

        /**
         * Writes 1 and then the object's own data, or only 0 for null, which is the layout
         * readParcelable expects.
         */
        private static <T extends Parcelable> void writeParcelable(Parcel parcel, T obj, int flags) {
            if (obj != null) {
                parcel.writeInt(1);
                obj.writeToParcel(parcel, flags);
                return;
            }
            parcel.writeInt(0);
        }
    }

    public static abstract class Stub extends Binder implements ITrustedWebActivityService {

        /**
         * Client side: each call writes the descriptor token and its arguments in the order
         * onTransact reads them, and reads the reply the way onTransact writes it.
         */
        private static class Proxy extends ProxyBase implements ITrustedWebActivityService {
            Proxy(IBinder binder) {
                super(binder, SERVICE_DESCRIPTOR);
            }

            /**
             * A RemoteException from the transaction is rethrown unchecked, because the interface
             * methods declare no checked exceptions.
             */
            private Parcel send(int code, Parcel data) {
                try {
                    return transactAndRead(code, data);
                } catch (RemoteException e) {
                    throw e.rethrowAsRuntimeException();
                }
            }

            /**
             * Reads the reply's presence flag and Bundle before recycling it, since the Parcel
             * must not be touched after recycle.
             */
            private Bundle sendForBundle(int code, Parcel data) {
                Parcel reply = send(code, data);
                Bundle result = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                reply.recycle();
                return result;
            }

            private Parcel withBundle(Bundle args) {
                Parcel data = newRequestParcel();
                ParcelUtils.writeParcelable(data, args, 0);
                return data;
            }

            @Override
            public Bundle getActiveNotifications() {
                return sendForBundle(5, newRequestParcel());
            }

            @Override
            public int getSmallIconId() {
                // The reply's int is the one that case 4 of onTransact writes after
                // writeNoException.
                Parcel reply = send(4, newRequestParcel());
                int iconId = reply.readInt();
                reply.recycle();
                return iconId;
            }

            @Override
            public Bundle getSmallIconBitmap() {
                return sendForBundle(7, newRequestParcel());
            }

            @Override
            public Bundle areNotificationsEnabled(Bundle args) {
                return sendForBundle(6, withBundle(args));
            }

            @Override
            public Bundle notifyNotificationWithChannel(Bundle args) {
                return sendForBundle(2, withBundle(args));
            }

            @Override
            public void cancelNotification(Bundle args) {
                // This call's reply carries no result to read, so it is recycled straight away.
                send(3, withBundle(args)).recycle();
            }

            @Override
            public Bundle extraCommand(String commandName, Bundle args, IBinder callbackBinder) {
                // The write order of string, then flagged Bundle, then binder must match the reads
                // in case 9 of onTransact.
                Parcel data = newRequestParcel();
                data.writeString(commandName);
                ParcelUtils.writeParcelable(data, args, 0);
                data.writeStrongBinder(callbackBinder);
                return sendForBundle(9, data);
            }
        }

        /**
         * Registering this object under the descriptor lets queryLocalInterface in the same
         * process hand it back, so asInterface returns it directly instead of building a Proxy.
         */
        public Stub() {
            attachInterface(this, SERVICE_DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object in the same process, and otherwise a
         * Proxy over the binder.
         */
        public static ITrustedWebActivityService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(SERVICE_DESCRIPTOR);
            return local instanceof ITrustedWebActivityService ? (ITrustedWebActivityService) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Bundle result;
            // Only ordinary call codes are checked against the descriptor; system codes such as
            // INTERFACE_TRANSACTION lie above LAST_CALL_TRANSACTION and skip the check.
            if (1 <= code && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(SERVICE_DESCRIPTOR);
            }
            // Answers a descriptor query with the name alone, without an exception header.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(SERVICE_DESCRIPTOR);
                return true;
            }
            // Codes 2, 5, 6, 7 and 9 share the ending below, which writes a flagged Bundle; codes
            // 3 and 4 write their own reply and return early.
            switch (code) {
                case 2:
                    result = notifyNotificationWithChannel(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                    break;
                case 3:
                    cancelNotification(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                    reply.writeNoException();
                    return true;
                case 4:
                    int iconId = getSmallIconId();
                    reply.writeNoException();
                    reply.writeInt(iconId);
                    return true;
                case 5:
                    result = getActiveNotifications();
                    break;
                case 6:
                    result = areNotificationsEnabled(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                    break;
                case 7:
                    result = getSmallIconBitmap();
                    break;
                case 9:
                    result = extraCommand(data.readString(), ParcelUtils.readParcelable(data, Bundle.CREATOR), data.readStrongBinder());
                    break;
                // Any other code, including 1 and 8, goes to Binder.onTransact.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            // PARCELABLE_WRITE_RETURN_VALUE marks the Bundle as a method's return value; a null
            // result is sent as a lone 0.
            ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }
    }

    Bundle getActiveNotifications();

    int getSmallIconId();

    Bundle getSmallIconBitmap();

    Bundle areNotificationsEnabled(Bundle args);

    Bundle notifyNotificationWithChannel(Bundle args);

    void cancelNotification(Bundle args);

    Bundle extraCommand(String commandName, Bundle args, IBinder callbackBinder);

    /**
     * Swapping '$' for '.' gives the dotted descriptor that the Stub constructor, Proxy and
     * onTransact all use.
     */
    String SERVICE_DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityService".replace('$', '.');
}
