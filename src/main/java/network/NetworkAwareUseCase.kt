/*
 * Use case that checks connectivity before each subscription. When a network is connected, the
 * caller's params go to the base subscribe. Otherwise a Failure carrying NoConnectionException is
 * passed in their place, with the same flag and callback.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import app.codec.NoConnectionException
import executor.PostExecutionThread
import repository.Repository
import usecase.Disposable
import usecase.Params
import usecase.UseCase
import io.reactivex.rxjava3.core.Scheduler

class NetworkAwareUseCase(private val context: Context, scheduler: Scheduler, postExecutionThread: PostExecutionThread, repository: Repository): UseCase(scheduler, postExecutionThread, repository){
    override fun subscribe(params: Params, flag: Boolean, callback: ((Any?, Throwable?) -> Unit)?): Disposable {
        val system = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = system.activeNetworkInfo
        // No active network, meaning activeNetworkInfo is null, counts as disconnected.
        val isConnected = if(activeNetwork?.isConnected == null) false else activeNetwork.isConnected
        return when(isConnected){
            true -> super.subscribe(params, flag, callback)
            else -> super.subscribe(Failure(NoConnectionException()), flag, callback)
        }
    }
}
