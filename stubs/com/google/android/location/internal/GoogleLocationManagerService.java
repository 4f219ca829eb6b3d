// Stand-in for Play services' location service (IGoogleLocationManagerService), the binder that the
// broker hands to LocationClient. Play services is a host these machines lack: this answers the calls
// the app's client makes, from the parcels the client writes, and delivers the fixes handed to it.
package com.google.android.location.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import app.location.internal.LocationRequestUpdateData;
import app.location.internal.StatusResult;
import ipc.base.ParcelHelper;
import location.LocationSettingsResult;
import location.LocationSettingsStates;
import safeparcel.ParcelReader;

public class GoogleLocationManagerService extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    private final Context context;
    /** The ILocationCallback binders of the registered update requests; registering one again replaces its request. */
    private final Set<IBinder> callbacks = new LinkedHashSet<>();

    public GoogleLocationManagerService(Context context) {
        this.context = context;
    }

    /** How many update requests are registered now. */
    public int registrations() {
        return callbacks.size();
    }

    /** Hands a fix to every registered update request. */
    public void deliver(Location location) {
        for (IBinder callback : new ArrayList<>(callbacks)) {
            send(callback, "com.google.android.gms.location.ILocationCallback", LocationResult.create(Collections.singletonList(location)));
        }
    }

    @Override
    public String getInterfaceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 59: // register (operation 1) or remove (operation 2) location updates
                updates(data);
                break;
            case 63: // location settings check
                settings(data);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    private void updates(Parcel data) {
        LocationRequestUpdateData update = ParcelHelper.readParcelable(data, LocationRequestUpdateData.CREATOR);
        IBinder callback = update.locationCallback.asBinder();
        if (update.operation == 1) {
            callbacks.add(callback);
        } else {
            callbacks.remove(callback);
        }
        if (update.fusedCallback != null) {
            send(update.fusedCallback.asBinder(), "com.google.android.gms.location.internal.IFusedLocationProviderCallback", new StatusResult(Status.RESULT_SUCCESS));
        }
    }

    /** Satisfied while a provider is on; else it needs the user to turn location on, through a dialog. */
    private void settings(Parcel data) {
        if (data.readInt() != 0) { // the requests: what they ask for is looked up on the device
            data.setDataPosition(ParcelReader.validateObjectHeader(data));
        }
        IBinder settingsCallbacks = data.readStrongBinder();
        data.readString();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        Status status = gps || network ? Status.RESULT_SUCCESS : new Status(6, "Location settings are off",
                PendingIntent.getActivity(context, 0, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE));
        send(settingsCallbacks, "com.google.android.gms.location.internal.ISettingsCallbacks",
                new LocationSettingsResult(status, new LocationSettingsStates(true, gps, true, network, false, false)));
    }

    private static void send(IBinder binder, String descriptor, Parcelable value) {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            ParcelHelper.writeParcelable(data, value);
            binder.transact(1, data, null, FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
