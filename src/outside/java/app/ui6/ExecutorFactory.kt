/*
 * Supplies a dispatcher for a dependency container. create requires the container to be an x_2,
 * looks up the Executor registered under the qualifier class chosen by kind, and passes it to
 * i1_2. The companion holds one shared instance per kind.
 */
package app.ui6

import androidx.appcompat.widget.x_2
import java.util.concurrent.Executor
import kf.s_2
import lk.i1_2

// Wraps the executor registered under the qualifier picked by kind in a dispatcher
class ExecutorFactory(@JvmField val kind: Int): kf.d_2 {
    override fun create(container: kf.c_2): Any {
        return when (kind) {
            1 -> {
                val executor = (container as x_2).b(s_2(df.a_2::class.java, Executor::class.java)) as Executor
                i1_2(executor)
            }
            2 -> {
                val executor = (container as x_2).b(s_2(df.c_2::class.java, Executor::class.java)) as Executor
                i1_2(executor)
            }
            3 -> {
                val executor = (container as x_2).b(s_2(df.b_2::class.java, Executor::class.java)) as Executor
                i1_2(executor)
            }
            else -> {
                val executor = (container as x_2).b(s_2(df.d_2::class.java, Executor::class.java)) as Executor
                i1_2(executor)
            }
        }
    }

    companion object {
        /**
         * Kinds 0 and 4 both reach the else branch, so defaultInstance and uiExecutor resolve the
         * same df.d_2 executor, as does any kind above 3.
         */
        @JvmField val defaultInstance = ExecutorFactory(0)

        @JvmField val backgroundExecutor = ExecutorFactory(1)

        @JvmField val lightweightExecutor = ExecutorFactory(2)

        @JvmField val blockingExecutor = ExecutorFactory(3)

        @JvmField val uiExecutor = ExecutorFactory(4)
    }
}
