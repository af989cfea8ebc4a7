/*
 * Runs one of two remote calls on the split service's bound binder, and taskType chooses which.
 * With 0, it turns a list of module names into bundles and sends them with default options. With
 * any other value, it converts a map argument into one bundle and sends that. Each branch writes
 * the package name, then its payload, then a callback binder that reports to callerTaskSource, and
 * passes the parcel to transact with its own transaction code.
 */
package splitinstall;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CancelOrSyncTask extends common.RemoteTask {
    /**
     * Chooses the branch in execute: 0 is the module-list call and every other value is the map
     * call, so this also decides whether argument must be a List or a Map.
     */
    public final int taskType;
    public final SplitService splitService;
    public final Object argument;
    /**
     * Handed to the callback so a remote reply completes the caller's task; only the map branch
     * also fails it directly when the call throws.
     */
    public final tasks.TaskSource callerTaskSource;

    public CancelOrSyncTask(SplitService splitService, tasks.TaskSource taskSource, Object argument, tasks.TaskSource callerTaskSource, int taskType) {
        super(taskSource);
        this.taskType = taskType;
        this.splitService = splitService;
        this.argument = argument;
        this.callerTaskSource = callerTaskSource;
    }

    @Override
    public final void execute() {
        switch (this.taskType) {
            case 0:
                {
                    List moduleNames = (List) argument;
                    // Builds one bundle per name, each holding only a module_name entry; an empty
                    // list still sends an empty typed list.
                    List moduleBundles = new ArrayList(moduleNames.size());
                    Iterator iterator = moduleNames.iterator();

                    while (iterator.hasNext()) {
                        String moduleName = (String) iterator.next();
                        Bundle moduleBundle = new Bundle();
                        moduleBundle.putString("module_name", moduleName);
                        moduleBundles.add(moduleBundle);
                    }

                    try {
                        common.RemoteService remoteService = (common.RemoteService) this.splitService.connection.boundService;
                        String packageName = this.splitService.packageName;
                        Bundle options = SplitService.defaultOptions();
                        SplitCallback callback = new SplitCallback(this.splitService, callerTaskSource, 0);
                        common.BinderProxy proxy = (common.RemoteServiceProxy) remoteService;
                        Parcel parcel = proxy.obtainParcel();
                        parcel.writeString(packageName);
                        parcel.writeTypedList(moduleBundles);
                        // Reads the helper's field; the value itself is not used.
                        int marker = common.ParcelUtils.marker;
                        // The 1 goes ahead of the options bundle, following the AIDL convention of
                        // marking a non-null Parcelable before its contents.
                        parcel.writeInt(1);
                        options.writeToParcel(parcel, 0);
                        parcel.writeStrongBinder(callback);
                        proxy.transact(14, parcel);
                    } catch (RemoteException e) {
                        SplitService.logger.errorWithCause(e, "cancelDownloads(%s)", new Object[]{moduleNames});
                    }

                    return;
                }
            default:
                try {
                    common.RemoteService remoteService = (common.RemoteService) this.splitService.connection.boundService;
                    String packageName = this.splitService.packageName;
                    Bundle packsBundle = SplitService.toBundle((Map) argument);
                    SyncCallback callback = new SyncCallback(this.splitService, callerTaskSource, 0);
                    common.BinderProxy proxy = (common.RemoteServiceProxy) remoteService;
                    Parcel parcel = proxy.obtainParcel();
                    parcel.writeString(packageName);
                    int marker = common.ParcelUtils.marker;
                    parcel.writeInt(1);
                    packsBundle.writeToParcel(parcel, 0);
                    parcel.writeStrongBinder(callback);
                    proxy.transact(5, parcel);
                } catch (RemoteException e) {
                    SplitService.logger.errorWithCause(e, "syncPacks");
                    // Wraps the RemoteException so the caller's task ends with the error instead
                    // of waiting for a reply.
                    callerTaskSource.fail(new RuntimeException(e));
                }

                return;
        }
    }
}
