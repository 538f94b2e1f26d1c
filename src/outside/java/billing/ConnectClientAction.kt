/*
 * Suspends until a connection attempt on the manager's billing client reports a result.
 * Callback-style results reach the coroutine through a CompletableDeferred held by an ItemProvider
 * wrapper. One branch finishes the wrapper at once with w_2.j. The other branch schedules work
 * with a TimeoutTask and finishes directly only when the scheduling call returns null.
 */
package billing

import com.android.billingclient.api.a_2
import com.android.billingclient.api.p_2
import com.android.billingclient.api.u_2
import com.android.billingclient.api.w_2
import common.ItemProvider
import kotlinx.coroutines.CompletableDeferred
import tasks.TimeoutTask

class ConnectClientAction(private val repository:BillingManager,private val client: a_2) {
    suspend fun run() {
        val billingClient=repository.billingClient
        // run returns only after this deferred, which is handed to listenerWrapper, is completed.
        // Until then the await below keeps suspending.
        val deferred = CompletableDeferred<Unit>()
        val listenerWrapper = ItemProvider(12, isContextClientClosed = false).apply {
            this.deferred = deferred
        }

        if (!billingClient.a()) {
            billingClient.g(u_2.a(2, 4, w_2.j));
            listenerWrapper.finish(w_2.j, client.a);
        } else {
            val serviceTimeoutException = billingClient.f(p_2(billingClient, client, listenerWrapper, 0), 30000L, TimeoutTask(
                billingClient,listenerWrapper, client), billingClient.c());
            // A non-null result leaves completion to the scheduled work or TimeoutTask. A null
            // result finishes immediately with the result of e().
            if (serviceTimeoutException == null) {
                val result = billingClient.e();
                billingClient.g(u_2.a(25, 4, result));
                listenerWrapper.finish(result, client.a);
            }
        }
        deferred.await()
    }
}
