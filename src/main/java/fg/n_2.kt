package fg

import app.ui6.StringResources
import og.c_2
import og.s_2

/**
 * Resolves the server values of one child of a node (the visitor of Firebase's
 * `ServerValues.resolveDeferredValueSnapshot`): a child that changes is put into the node that
 * [holder] keeps.
 */
class n_2(
    private val existing: f0_2,
    private val serverValues: Map<*, *>,
    private val holder: y9.b_2
) : (c_2, s_2) -> Unit {
    override fun invoke(key: c_2, child: s_2) {
        val resolved = StringResources.resolveServerValueNode(child, existing.y(key), serverValues)
        if (resolved !== child) {
            holder.b = (holder.b as s_2).withChild(e_2(listOf(key)), resolved)
        }
    }
}
