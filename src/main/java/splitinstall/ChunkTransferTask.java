/*
 * Sends one of two chunk-level remote calls for a session's module slice through the split
 * service's bound binder, and taskType chooses which. Both branches build the same bundle from
 * sessionId, moduleName, sliceId and chunkNumber. Each writes the package name, then that bundle
 * and default options, each after a 1 marker, attaches a SplitCallback for callerTaskSource, and
 * calls transact. The branches differ in the transaction code, the callback's last argument and
 * how they handle a RemoteException.
 */
package splitinstall;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class ChunkTransferTask extends common.RemoteTask {
    /**
     * 0 selects the call logged as notifyChunkTransferred, with transaction code 6; any other
     * value selects the one logged as getChunkFileDescriptor, with code 11.
     */
    public final int taskType;
    public final SplitService splitService;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    /**
     * Completed by the callback when a reply arrives; only the second branch also fails it
     * directly when the call throws.
     */
    public final tasks.TaskSource callerTaskSource;

    public ChunkTransferTask(SplitService splitService, tasks.TaskSource taskSource, int sessionId, String moduleName, String sliceId, int chunkNumber, tasks.TaskSource callerTaskSource, int taskType) {
        super(taskSource);
        this.taskType = taskType;
        this.splitService = splitService;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callerTaskSource = callerTaskSource;
    }

    @Override
    public final void execute() {
        switch (this.taskType) {
            case 0:
                try {
                    common.RemoteService remoteService = (common.RemoteService) this.splitService.connection.boundService;
                    String packageName = this.splitService.packageName;
                    // Identifies the chunk by session, module, slice and chunk number; the second
                    // branch builds an identical bundle.
                    Bundle chunkInfo = new Bundle();
                    chunkInfo.putInt("session_id", this.sessionId);
                    chunkInfo.putString("module_name", this.moduleName);
                    chunkInfo.putString("slice_id", this.sliceId);
                    chunkInfo.putInt("chunk_number", this.chunkNumber);
                    Bundle params2 = SplitService.defaultOptions();
                    SplitCallback callback =
                            new SplitCallback(this.splitService, callerTaskSource, 2);
                    common.BinderProxy proxy = (common.RemoteServiceProxy) remoteService;
                    Parcel parcel = proxy.obtainParcel();
                    parcel.writeString(packageName);
                    // Reads the helper's field; the value itself is not used.
                    int marker = common.ParcelUtils.marker;
                    // Each 1 comes before a non-null bundle, so the parcel reads: package name, 1,
                    // chunk bundle, 1, options bundle, callback binder.
                    parcel.writeInt(1);
                    chunkInfo.writeToParcel(parcel, 0);
                    parcel.writeInt(1);
                    params2.writeToParcel(parcel, 0);
                    parcel.writeStrongBinder(callback);
                    proxy.transact(6, parcel);
                } catch (RemoteException e) {
                    // Only logged; callerTaskSource is not failed in this branch.
                    SplitService.logger.errorWithCause(e, "notifyChunkTransferred");
                }

                return;
            default:
                try {
                    common.RemoteService remoteService = (common.RemoteService) this.splitService.connection.boundService;
                    String packageName = this.splitService.packageName;
                    Bundle chunkInfo = new Bundle();
                    chunkInfo.putInt("session_id", this.sessionId);
                    chunkInfo.putString("module_name", this.moduleName);
                    chunkInfo.putString("slice_id", this.sliceId);
                    chunkInfo.putInt("chunk_number", this.chunkNumber);
                    Bundle params = SplitService.defaultOptions();
                    SplitCallback callback =
                            new SplitCallback(this.splitService, callerTaskSource, 1);
                    common.BinderProxy proxy = (common.RemoteServiceProxy) remoteService;
                    Parcel parcel = proxy.obtainParcel();
                    parcel.writeString(packageName);
                    int marker = common.ParcelUtils.marker;
                    parcel.writeInt(1);
                    chunkInfo.writeToParcel(parcel, 0);
                    parcel.writeInt(1);
                    params.writeToParcel(parcel, 0);
                    parcel.writeStrongBinder(callback);
                    proxy.transact(11, parcel);
                } catch (RemoteException e) {
                    // Logs the full chunk identity without the exception, then fails the caller's
                    // task with the exception wrapped in a RuntimeException.
                    SplitService.logger.error("getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{this.moduleName, this.sliceId, this.chunkNumber, this.sessionId});
                    callerTaskSource.fail(new RuntimeException(e));
                }

                return;
        }
    }
}
