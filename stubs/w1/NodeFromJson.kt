// Stand-in for Firebase Realtime Database (not served here): a node built from a plain value
// (`NodeUtilities.NodeFromJSON`), under its shrunk name.
package w1

import og.a_2
import og.f_2
import og.i_2
import og.j_2
import og.k_2
import og.p_2
import og.s_2
import og.w_2

/**
 * The node of [value] with [priority]: a map's ".value" and ".priority" entries give the value
 * and priority, a map with ".sv" is a server value placeholder, other maps and lists give
 * children (empty ones left out), null the empty node.
 */
fun c_2.s(value: Any?, priority: s_2): s_2 {
    var plain = value
    var nodePriority = priority
    if (plain is Map<*, *>) {
        if (plain.containsKey(".priority")) {
            nodePriority = s(plain[".priority"], k_2.e)
        }
        if (plain.containsKey(".value")) {
            plain = plain[".value"]
        }
    }
    return when (plain) {
        null -> k_2.e
        is String -> w_2(plain, nodePriority)
        is Long -> p_2(plain, nodePriority)
        is Int, is Short, is Byte -> p_2((plain as Number).toLong(), nodePriority)
        is Double, is Float -> j_2((plain as Number).toDouble(), nodePriority)
        is Boolean -> a_2(plain, nodePriority)
        is Map<*, *> -> {
            if (plain.containsKey(".sv")) {
                i_2(plain, nodePriority)
            } else {
                val children = HashMap<og.c_2, s_2>()
                for ((key, child) in plain) {
                    val name = key.toString()
                    if (name.startsWith(".")) continue
                    val node = s(child, k_2.e)
                    if (!node.isEmpty()) children[og.c_2.b(name)] = node
                }
                if (children.isEmpty()) k_2.e else f_2(children, nodePriority)
            }
        }
        is List<*> -> {
            val children = HashMap<og.c_2, s_2>()
            plain.forEachIndexed { index, child ->
                val node = s(child, k_2.e)
                if (!node.isEmpty()) children[og.c_2.b(index.toString())] = node
            }
            if (children.isEmpty()) k_2.e else f_2(children, nodePriority)
        }
        else -> throw ag.d_2("Failed to parse node with class " + plain.javaClass)
    }
}
