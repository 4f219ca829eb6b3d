/*
 * Drives one client's connection to a remote service through a numbered state held under lock: 1
 * unbound, 2 and 3 binding, 4 connected, and 5 makes getConnectedService throw. connect stores the
 * progress callback and enters state 2, where setState binds through the ConnectionManager and
 * posts a progress error if the bind fails. When progress reports success, ClientAdapter calls
 * getRemoteService, which sends a GetServiceRequest through the broker under brokerLock. Handler
 * messages, connection records and broker callbacks all carry the current attemptCounter value.
 * disconnect bumps that counter, cancels pending tasks, drops the broker and returns to state 1,
 * which unbinds.
 */
package app.common.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

import app.status.ConnectionResult;
import app.status.NameVersion;
import app.status.PlayServicesAvailability;

public abstract class ServiceConnectionBase<T extends IInterface> {

    /**
     * Replaced on every connect call; ClientAdapter is the implementation that follows a
     * successful result with getRemoteService.
     */
    protected ProgressCallback progressCallback;

    private final Context context;

    private final Looper looper;

    private final ConnectionManager connectionManager;

    private final PlayServicesAvailability apiAvailability;

    final Handler handler;

    /**
     * Guards connectionState, connectedInterface and connectionRecord.
     */
    private final Object lock;

    /**
     * Guards serviceBroker, so the getService call in getRemoteService and the clearing in
     * disconnect never interleave.
     */
    private final Object brokerLock;

    /**
     * Holds PendingTask items; disconnect cancels and clears them while synchronized on the list
     * itself.
     */
    private final ArrayList pendingCallbacks;

    /**
     * Incremented by disconnect and when setState replaces a record that is still bound; the value
     * at each moment tags handler messages, connection records and PostInitCallbacks with their
     * attempt.
     */
    protected AtomicInteger attemptCounter;

    private final int clientId;

    /**
     * Starts at 1 and is written only by setState, which the compare-and-set in setStateIfMatch
     * also goes through.
     */
    @GuardedBy("mLock")
    private int connectionState;

    private long lastConnectedTime;

    private long lastResolvedTime;

    private long lastErrorTime;

    private int connectionId;

    /**
     * Non-null exactly while connectionState is 4, because setState's argument check ties the two
     * together.
     */
    @GuardedBy("mLock")
    private IInterface connectedInterface;

    @GuardedBy("mServiceBrokerLock")
    private ServiceBroker serviceBroker;

    /**
     * The ServiceConnection currently bound, from the bind in state 2 or 3 until the unbind in
     * state 1.
     */
    @GuardedBy("mLock")
    private ClientServiceConnection connectionRecord;

    /**
     * Package, action, flags and lookup mode of the last bind; the unbind paths reuse them so the
     * rebuilt ConnectionKey matches the bind.
     */
    ClientInfo currentConnection;

    private final String clientName;

    private final ResultListener resultListener;

    private final ConnectionCallbacks stateCallbacks;

    /**
     * Set by sendStatusMessage when the state is 3; while true, canUseService returns false.
     */
    private boolean retrying;

    public static final String[] SERVICE_NAMES = {"service_esmobile", "service_googleme"};

    private volatile String tag;

    private static final NameVersion[] EMPTY_FEATURES = new NameVersion[0];

    /**
     * Written by setConnectionInfo and read without a lock by getRemoteFeatures, hasConnectionInfo
     * and getConnectionInfo; volatile makes the write visible to those readers.
     */
    private volatile ServiceRequest connectionInfo;

    private ConnectionResult connectionResult;

    /**
     * Copied into every GetServiceRequest that getRemoteService builds.
     */
    private volatile String remoteServiceName;

    private int errorCode;

    /**
     * Only context, looper, connectionManager and apiAvailability are null-checked;
     * stateCallbacks, resultListener and clientName may be null, and getClientName falls back when
     * clientName is.
     */
    protected ServiceConnectionBase(Context context, Looper looper, ConnectionManager connectionManager, PlayServicesAvailability apiAvailability, int clientId, ConnectionCallbacks stateCallbacks, ResultListener resultListener, String clientName) {
        this.tag = null;
        this.lock = new Object();
        this.brokerLock = new Object();
        this.pendingCallbacks = new ArrayList();
        this.connectionState = 1;
        this.connectionResult = null;
        this.retrying = false;
        this.connectionInfo = null;
        this.attemptCounter = new AtomicInteger(0);
        Preconditions.checkNotNull(context, "Context must not be null");
        this.context = context;
        Preconditions.checkNotNull(looper, "Looper must not be null");
        this.looper = looper;
        Preconditions.checkNotNull(connectionManager, "Supervisor must not be null");
        this.connectionManager = connectionManager;
        Preconditions.checkNotNull(apiAvailability, "API availability must not be null");
        this.apiAvailability = apiAvailability;
        // Every message posted by the send methods is handled on this looper's thread.
        this.handler = new ConnectionHandler(this, looper);
        this.clientId = clientId;
        this.stateCallbacks = stateCallbacks;
        this.resultListener = resultListener;
        this.clientName = clientName;
    }

    /**
     * On success, requests the remote service with no account accessor and the subclass's required
     * scopes; on failure, passes the result to resultListener only if one was supplied.
     */
    public class ClientAdapter implements ProgressCallback {

        @Override
        public final void onProgress(ConnectionResult result) {
            if (result.isSuccess()) {
                ServiceConnectionBase<T> connectionBase = ServiceConnectionBase.this;
                connectionBase.getRemoteService(null, connectionBase.getRequiredScopes());
            } else if (ServiceConnectionBase.getResultListener(ServiceConnectionBase.this) != null) {
                ServiceConnectionBase.getResultListener(ServiceConnectionBase.this).onResolved(result);
            }
        }
    }

    public interface ConnectionCallbacks {

        void onConnectionSuspended(int cause);

        void onConnectionConnected(Bundle connectionHint);
    }

    public interface ProgressCallback {

        void onProgress(ConnectionResult result);
    }

    public interface ResultListener {

        void onResolved(ConnectionResult result);
    }

    public interface ActionCallback {
        void perform();
    }

    /**
     * Static accessors give other classes in the package access to private fields.
     */
    static ResultListener getResultListener(ServiceConnectionBase connectionBase) {
        return connectionBase.resultListener;
    }

    static ConnectionResult getConnectionResult(ServiceConnectionBase connectionBase) {
        return connectionBase.connectionResult;
    }

    static ConnectionCallbacks getStateCallbacks(ServiceConnectionBase connectionBase) {
        return connectionBase.stateCallbacks;
    }

    static Object getBrokerLock(ServiceConnectionBase connectionBase) {
        return connectionBase.brokerLock;
    }

    static ArrayList getPendingCallbacks(ServiceConnectionBase connectionBase) {
        return connectionBase.pendingCallbacks;
    }

    // Stores the connection result on the given client.
    static void setConnectionResult(ServiceConnectionBase serviceConnectionBase, ConnectionResult connectionResult) {
        serviceConnectionBase.connectionResult = connectionResult;
    }

    static void setBrokerInterface(ServiceConnectionBase connectionBase, ServiceBroker brokerInterface) {
        connectionBase.serviceBroker = brokerInterface;
    }

    /**
     * Passes a null interface to setState, so serviceState must not be 4, or setState's argument
     * check fails.
     */
    static void setStateFromBroker(ServiceConnectionBase connectionBase, int serviceState, IInterface serviceInterface) {
        connectionBase.setState(serviceState, null);
    }

    static void setConnectionInfo(ServiceConnectionBase connectionBase, ServiceRequest connectionInfo) {
        connectionBase.connectionInfo = connectionInfo;
        // connectionInfo must be non-null when requiresAccountCheck() is true, since its
        // validationResult is read unguarded. A null validationResult stores a null config.
        if (connectionBase.requiresAccountCheck()) {
            ValidationResult validationResult = connectionInfo.validationResult;
            ConfigStore configManager = ConfigStore.getInstance();
            configManager.setConfig(validationResult == null ? null : validationResult.getConfig());
        }
    }

    /**
     * Reads the state under lock but posts outside it. In state 3 it marks the client as retrying
     * and posts message 5; otherwise it posts message 4. arg1 is the current attempt and arg2 is
     * 16.
     */
    static void sendStatusMessage(ServiceConnectionBase connectionBase, int errorCode) {
        int connectionStateCopy;
        synchronized(connectionBase.lock) {
            connectionStateCopy = connectionBase.connectionState;
        }
        int messageId = 4;
        if (connectionStateCopy == 3) {
            connectionBase.retrying = true;
            messageId = 5;
        }
        Handler handler = connectionBase.handler;
        handler.sendMessage(handler.obtainMessage(messageId, connectionBase.attemptCounter.get(), 16));
    }

    static boolean isRetrying(ServiceConnectionBase connectionBase) {
        return connectionBase.retrying;
    }

    /**
     * Compare-and-set of the state under lock, so of two callers expecting the same state only the
     * first succeeds.
     */
    static boolean setStateIfMatch(ServiceConnectionBase connectionBase, int expectedState, int newState, IInterface serviceInterface) {
        synchronized(connectionBase.lock) {
            if (connectionBase.connectionState != expectedState) {
                return false;
            }
            connectionBase.setState(newState, serviceInterface);
            return true;
        }
    }

    // Returns true if the client is not retrying, has a service descriptor and an optional
    // start action, and the service descriptor class can be loaded.
    static boolean canUseService(ServiceConnectionBase connectionBase) {
        if (connectionBase.retrying || TextUtils.isEmpty(connectionBase.getServiceDescriptor()) || TextUtils.isEmpty(connectionBase.getOptionalStartAction())) {
            return false;
        }

        // Uses the descriptor as a class name; if no such class can be loaded, the result is
        // false.
        try {
            Class.forName(connectionBase.getServiceDescriptor());
            return true;
        } catch (ClassNotFoundException unused) {
            return false;
        }
    }

    // Updates the connection state and binds or unbinds the service connection accordingly.
    private final void setState(int newState, IInterface serviceInterface) {
        // State 4 requires a non-null interface and every other state a null one.
        Preconditions.checkArgument((newState == 4) == (serviceInterface != null));
        synchronized(this.lock) {
            this.connectionState = newState;
            this.connectedInterface = serviceInterface;
            if (newState != 1) {
                if (newState != 2 && newState != 3) {
                    if (newState == 4) {
                        Preconditions.checkNotNull(serviceInterface);
                        // Runs while holding lock, so overrides of onConnectedService execute
                        // inside it.
                        onConnectedService((T) serviceInterface);
                    }
                } else {
                    // Entering 2 or 3 while a record is still bound logs an error, unbinds with
                    // the old ClientInfo and bumps attemptCounter, so the new record below gets a
                    // fresh attempt number.
                    ClientServiceConnection connectionRecord = this.connectionRecord;
                    if (connectionRecord != null && this.currentConnection != null) {
                        Log.e("GmsClient", "Calling connect() while still connected, missing disconnect() for " + this.currentConnection.getAction() + " on " + this.currentConnection.getPackageName());
                        String action = this.currentConnection.getAction();
                        Preconditions.checkNotNull(action);
                        this.connectionManager.unbindService(action, this.currentConnection.getPackageName(), this.currentConnection.getFlags(), connectionRecord, getClientName(), this.currentConnection.usesDynamicLookup());
                        this.attemptCounter.incrementAndGet();
                    }
                    ClientServiceConnection newRecord = new ClientServiceConnection(this, this.attemptCounter.get());
                    this.connectionRecord = newRecord;
                    ClientInfo currentConnection;
                    // connectionState already holds newState here. State 3 with an optional start
                    // action binds that action in this app's own package; every other case binds
                    // getStartServiceAction in getDefaultServicePackage.
                    if (this.connectionState != 3 || getOptionalStartAction() == null) {
                        currentConnection = new ClientInfo(getDefaultServicePackage(), getStartServiceAction(), false, ConnectionManager.getDefaultBindFlags(), isAtLeastFeatureVersion());
                    } else {
                        currentConnection = new ClientInfo(getContext().getPackageName(), getOptionalStartAction(), true, ConnectionManager.getDefaultBindFlags(), false);
                    }
                    this.currentConnection = currentConnection;
                    // Dynamic lookup is refused by throwing when getMinApkVersion is below the
                    // fixed threshold.
                    if (currentConnection.usesDynamicLookup() && getMinApkVersion() < 17895000) {
                        throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: ".concat(String.valueOf(this.currentConnection.getAction())));
                    }
                    String action = this.currentConnection.getAction();
                    Preconditions.checkNotNull(action);
                    // The key is built from the same four ClientInfo values that the unbind paths
                    // later pass to ConnectionManager.
                    boolean bindService = this.connectionManager.bindService(new ConnectionKey(action, this.currentConnection.getPackageName(), this.currentConnection.getFlags(), this.currentConnection.usesDynamicLookup()), newRecord, getClientName(), getExecutor());
                    if (!bindService) {
                        Log.w("GmsClient", "unable to connect to service: " + this.currentConnection.getAction() + " on " + this.currentConnection.getPackageName());
                        // A failed bind is reported through the handler as status 16 with the
                        // current attempt, and the state stays at newState.
                        sendProgressError(16, null, this.attemptCounter.get());
                        return;
                    }
                    return;
                }
            } else {
                // State 1 unbinds the current record if there is one and clears it, so a repeated
                // disconnect unbinds nothing.
                ClientServiceConnection connectionRecord = this.connectionRecord;
                if (connectionRecord != null) {
                    String action = this.currentConnection.getAction();
                    Preconditions.checkNotNull(action);
                    this.connectionManager.unbindService(action, this.currentConnection.getPackageName(), this.currentConnection.getFlags(), connectionRecord, getClientName(), this.currentConnection.usesDynamicLookup());
                    this.connectionRecord = null;
                    return;
                }
            }
            return;
        }
    }

    public void runAction(ActionCallback callback) {
        callback.perform();
    }

    public void disconnect(){
        // Incrementing first means anything already tagged with the old attempt no longer matches
        // the counter while the broker and binding are torn down.
        this.attemptCounter.incrementAndGet();
        synchronized(this.pendingCallbacks){
            int size = this.pendingCallbacks.size();
            for (int i = 0; i < size; i++) {
                ((PendingTask) this.pendingCallbacks.get(i)).cancel();
            }
            this.pendingCallbacks.clear();
        }
        synchronized(this.brokerLock){
            this.serviceBroker = null;
        }
        setState(1, null);
    }

    public void disconnectWithTag(String tag){
        // Stored before disconnecting so that getTag returns it afterwards.
        this.tag = tag;
        disconnect();
    }

    public boolean isConnecting() {
        synchronized(this.lock){
            int state = this.connectionState;
            return state == 2 || state == 3;
        }
    }

    public void getRemoteService(AccountAccessor accountAccessor, Set<Scope> set){
        // The constructor gets a null package name and binder; the package name and extras are
        // overwritten right after.
        GetServiceRequest createDefaultConnectionRequest = new GetServiceRequest(6, this.clientId, PlayServicesAvailability.gmsVersion, null, null, GetServiceRequest.EMPTY_SCOPES, new Bundle(), null, GetServiceRequest.EMPTY_FEATURES, GetServiceRequest.EMPTY_FEATURES, true, 0, false, this.remoteServiceName);
        createDefaultConnectionRequest.packageName = this.context.getPackageName();
        createDefaultConnectionRequest.extras = buildExtraBundle();
        // A null set keeps the empty scope array; ClientAdapter passes getRequiredScopes, which is
        // empty by default.
        if (set != null) {
            createDefaultConnectionRequest.scopes = set.toArray(new Scope[0]);
        }
        // When an account is required and getAccount returns null, a fixed default Account is
        // sent, and the accessor binder is attached only if given. Sign-in clients send getAccount
        // as it is, which may be null.
        if (requiresAccount()) {
            Account account = getAccount();
            if (account == null) {
                account = new Account("<<default account>>", "com.google");
            }
            createDefaultConnectionRequest.account = account;
            if (accountAccessor != null) {
                createDefaultConnectionRequest.serviceBinder = accountAccessor.asBinder();
            }
        } else if (requiresSignIn()) {
            createDefaultConnectionRequest.account = getAccount();
        }
        // Requested features are always empty here; the subclass's features go into
        // optionalFeatures.
        createDefaultConnectionRequest.features = EMPTY_FEATURES;
        createDefaultConnectionRequest.optionalFeatures = getApiFeatures();
        if (requiresAccountCheck()) {
            createDefaultConnectionRequest.checkAccount = true;
        }
        try {
            // A null broker means the client is disconnected, so the request is logged and
            // dropped.
            synchronized(this.brokerLock){
                ServiceBroker broker = this.serviceBroker;
                if(broker != null){
                    int i = this.attemptCounter.get();
                    // PostInitCallbacks carries the attempt number read just before the call.
                    broker.getService(new PostInitCallbacks(this, i), createDefaultConnectionRequest);
                } else {
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }
            }
        } catch(DeadObjectException e){
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            sendErrorMessage(3);
        } catch(SecurityException e){
            throw e;
        } catch(RemoteException | RuntimeException e){
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            sendConnectionResult(8, null, null, this.attemptCounter.get());
        }

    }

    public String getConnectedPackage(){
        // Throws unless the state is 4 and a ClientInfo exists.
        if(isConnected() && this.currentConnection != null) {
            return this.currentConnection.getPackageName();
        } else {
            throw new RuntimeException("Failed to connect when checking package");
        }
    }

    public void connect(ProgressCallback callback) {
        Preconditions.checkNotNull(callback, "Connection progress callbacks cannot be null.");
        progressCallback = callback;
        // If a record is still bound, setState unbinds it first and bumps the attempt.
        setState(2, null);
    }

    public boolean isConnected() {
        boolean isConnected;
        synchronized (lock) {
            isConnected = connectionState == 4;
        }
        return isConnected;
    }

    public boolean supportsDynamicLookup() {
        return true;
    }

    public int getMinApkVersion() {
        return PlayServicesAvailability.gmsVersion;
    }

    public String getTag() {
        return tag;
    }

    public final NameVersion[] getRemoteFeatures() {
        ServiceRequest remoteService = this.connectionInfo;
        // Null until connection info has been received.
        if (remoteService == null) {
            return null;
        }
        return remoteService.features;
    }

    public boolean requiresAccount() {
        return false;
    }

    protected abstract T createServiceInterface(IBinder binder);

    public final void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    protected boolean usesClientTelemetry() {
        return false;
    }

    public final Context getContext() {
        return this.context;
    }

    // Returns features the client API wants
    public NameVersion[] getApiFeatures() {
        return EMPTY_FEATURES;
    }

    // Gets the android account that this service is requesting to use.
    public Account getAccount() {
        return null;
    }

    protected Executor getExecutor() {
        return null;
    }

    public Bundle getExtras() {
        return null;
    }

    protected Bundle buildExtraBundle() {
        return new Bundle();
    }

    public int getClientId() {
        return clientId;
    }

    protected String getOptionalStartAction() {
        return null;
    }

    public final T getConnectedService() {
        synchronized (lock) {
            // State 5 throws DeadObjectException through rethrow without declaring it. Any other
            // state must be 4 with a non-null interface, or checkConnected or the precondition
            // throws.
            if (connectionState != 5) {
                checkConnected();
                Preconditions.checkNotNull(connectedInterface, "Client is connected but service is null");
                return (T) connectedInterface;
            }
            throw rethrow(new DeadObjectException());
        }
    }

    protected Set<Scope> getRequiredScopes() {
        return Collections.emptySet();
    }

    protected abstract String getServiceDescriptor();

    protected abstract String getStartServiceAction();

    public void sendErrorMessage(int errorCode) {
        Handler handler = this.handler;
        // Posts message 6 with the current attempt as arg1 and errorCode as arg2.
        handler.sendMessage(handler.obtainMessage(6, this.attemptCounter.get(), errorCode));
    }

    public boolean hasConnectionInfo() {
        return this.connectionInfo != null;
    }

    // Default GMS service package name: "com.google.android.gms".
    protected String getDefaultServicePackage() {
        return "com.google.android.gms";
    }

    public ValidationResult getConnectionInfo(){
        ServiceRequest remoteService = this.connectionInfo;
        // Null both before connection info arrives and when that info carries no validation
        // result.
        if(remoteService == null){
            return null;
        }
        return remoteService.validationResult;
    }

    protected boolean isAtLeastFeatureVersion() {
        // Compares getMinApkVersion with a fixed threshold; setState passes the result into the
        // ClientInfo for the default-package bind.
        return getMinApkVersion() >= 211700000;
    }

    protected void onConnectedService(T iInterface) {
        this.lastConnectedTime = System.currentTimeMillis();
    }

    protected void onConnectionResolved(ConnectionResult connectionResult) {
        this.connectionId = connectionResult.getErrorCode();
        this.lastResolvedTime = System.currentTimeMillis();
    }

    protected void sendConnectionResult(int statusCode, IBinder binder, Bundle extras, int attemptId) {
        Handler handler = this.handler;
        // Posts message 1 with attemptId as arg1 and a ConnectionResultTask holding the status,
        // binder and extras.
        handler.sendMessage(handler.obtainMessage(1, attemptId, -1, new ConnectionResultTask(this, statusCode, binder, extras)));
    }

    protected void recordErrorCode(int errorCode) {
        this.errorCode = errorCode;
        this.lastErrorTime = System.currentTimeMillis();
    }

    public boolean requiresSignIn() {
        return false;
    }

    public void setServiceRemoteName(String remoteServiceName) {
        this.remoteServiceName = remoteServiceName;
    }

    public boolean requiresAccountCheck() {
        return false;
    }

    protected final void sendProgressError(int statusCode, Bundle extras, int attemptCount) {
        Handler handler = this.handler;
        // Posts message 7 with attemptCount as arg1 and a ResolveAccountHandler built from
        // statusCode.
        handler.sendMessage(handler.obtainMessage(7, attemptCount, -1, new ResolveAccountHandler(this, statusCode, null)));
    }

    protected final String getClientName() {
        String clientName = this.clientName;
        // Falls back to the context's class name when no client name was given to the constructor.
        return clientName == null ? this.context.getClass().getName() : clientName;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast is unchecked and erased, so the original Throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (E) thrown;
    }
}
