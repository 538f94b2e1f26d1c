package kf

import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import com.google.firebase.components.DependencyCycleException
import com.google.firebase.components.Qualified

/** Firebase components' types under their shrunk names. */
typealias b_2<T> = Component<T>
typealias s_2<T> = Qualified<T>
typealias j_2 = Dependency
typealias k_2 = DependencyCycleException

/** The interfaces a component provides. */
val Component<*>.b: Set<Qualified<*>> get() = providedInterfaces

/** The dependencies of a component. */
val Component<*>.c: Set<Dependency> get() = dependencies

/** The component's type: 0 a plain value, 1 a set contribution. */
val Component<*>.e: Int get() = if (isValue) 0 else 1

/** The interface a dependency asks for. */
val Dependency.a_4: Qualified<*> get() = `interface`

/** The dependency's kind: 0 optional, 1 required, 2 a set. */
val Dependency.b: Int get() = if (isSet) 2 else if (isRequired) 1 else 0

/** The dependency's injection: 0 direct, 1 provider, 2 deferred. */
val Dependency.c: Int get() = if (isDirectInjection) 0 else if (isDeferred) 2 else 1

/** A component in the dependency graph, with the nodes it depends on ([b]) and its dependents ([c]). */
class h_2(@JvmField val a: Component<*>) {
    @JvmField
    val b: HashSet<h_2> = HashSet()

    @JvmField
    val c: HashSet<h_2> = HashSet()
}

/** The key of a provided interface, apart for set contributions. */
data class i_2(@JvmField val a: Qualified<*>, @JvmField val b: Boolean)
