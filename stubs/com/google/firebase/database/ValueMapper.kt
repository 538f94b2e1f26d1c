// Stand-in for Firebase Realtime Database (not served here): converts the app's values to the
// tree form and back. Objects are read through public getters and public fields and rebuilt
// through a no-argument constructor plus setters or same-named fields; @Exclude is honoured.
// Numbers are stored as Long (whole) or Double, enums by name, lists as index-keyed nodes.
package com.google.firebase.database

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.concurrent.ConcurrentHashMap

internal object ValueMapper {

    // ---- to the tree ----

    fun toTree(value: Any?): Any? = when (value) {
        null -> null
        is String, is Boolean -> value
        is Char -> value.toString()
        is Double -> wholeOrDouble(value)
        is Float -> wholeOrDouble(value.toDouble())
        is Number -> value.toLong()
        is Enum<*> -> value.name
        is Map<*, *> -> node(value.entries.map { (k, v) ->
            val key = k as? String ?: throw IllegalArgumentException("Maps with non-string keys are not supported")
            DatabaseTree.checkKey(key)
            key to toTree(v)
        })
        is List<*> -> node(value.mapIndexed { i, v -> i.toString() to toTree(v) })
        is Collection<*> -> throw IllegalArgumentException("Serializing Collections is not supported, please use Lists instead")
        else -> {
            if (value.javaClass.isArray) {
                throw IllegalArgumentException("Serializing Arrays is not supported, please use Lists instead")
            }
            node(beanOf(value.javaClass).getters.map { (name, read) -> name to toTree(read(value)) })
        }
    }

    private fun wholeOrDouble(d: Double): Any =
        if (d == Math.rint(d) && !d.isInfinite() && Math.abs(d) < 9.0E15) d.toLong() else d

    private fun node(entries: List<Pair<String, Any?>>): Any? {
        val map = DatabaseTree.newNode()
        for ((k, v) in entries) if (v != null) map[k] = v
        return map.ifEmpty { null }
    }

    // ---- plain values ----

    /** A mutable copy: HashMap for objects, ArrayList for nodes whose keys are list indexes. */
    fun toPlain(node: Any?): Any? {
        if (node !is Map<*, *>) return node
        val indexes = node.keys.map { DatabaseTree.indexOf(it as String) }
        if (indexes.isNotEmpty() && indexes.all { it != null }) {
            val max = indexes.maxOf { it!! }
            if (max < 2 * node.size) {
                val list = ArrayList<Any?>(max + 1)
                repeat(max + 1) { list.add(null) }
                for ((k, v) in node) list[DatabaseTree.indexOf(k as String)!!] = toPlain(v)
                return list
            }
        }
        val map = HashMap<String, Any?>()
        for ((k, v) in node) map[k as String] = toPlain(v)
        return map
    }

    // ---- from the tree ----

    fun fromTree(node: Any?, type: Type): Any? {
        if (node == null) return null
        return when (type) {
            is Class<*> -> fromTreeToClass(node, type)
            is ParameterizedType -> {
                val raw = type.rawType as Class<*>
                when {
                    Map::class.java.isAssignableFrom(raw) -> {
                        val map = expect<Map<*, *>>(node, "a Map")
                        val out = LinkedHashMap<String, Any?>()
                        for ((k, v) in map) out[k as String] = fromTree(v, type.actualTypeArguments[1])
                        out
                    }
                    Collection::class.java.isAssignableFrom(raw) || raw == Iterable::class.java -> {
                        val elementType = type.actualTypeArguments[0]
                        val out = elements(node).map { fromTree(it, elementType) }
                        if (Set::class.java.isAssignableFrom(raw)) LinkedHashSet(out) else ArrayList(out)
                    }
                    else -> fromTreeToClass(node, raw)
                }
            }
            is WildcardType -> fromTree(node, type.upperBounds.firstOrNull() ?: Any::class.java)
            is TypeVariable<*> -> fromTree(node, type.bounds.firstOrNull() ?: Any::class.java)
            else -> throw IllegalArgumentException("Type $type is not supported")
        }
    }

    /** The elements of a node whose keys are list indexes, as tree nodes, with null in gaps. */
    private fun elements(node: Any): List<Any?> {
        val map = node as? Map<*, *>
        val indexes = map?.keys?.map { DatabaseTree.indexOf(it as String) }
        if (map == null || indexes == null || indexes.any { it == null }) {
            throw IllegalArgumentException("Expected a List while deserializing, but got a ${node.javaClass.simpleName}")
        }
        val list = ArrayList<Any?>()
        repeat(indexes.maxOf { it!! } + 1) { list.add(null) }
        for ((k, v) in map) list[DatabaseTree.indexOf(k as String)!!] = v
        return list
    }

    private fun fromTreeToClass(node: Any, cls: Class<*>): Any? {
        val boxed = boxed(cls)
        return when {
            boxed == Any::class.java -> toPlain(node)
            boxed == String::class.java -> expect<String>(node, "String")
            boxed == java.lang.Boolean::class.java -> expect<Boolean>(node, "Boolean")
            Number::class.java.isAssignableFrom(boxed) -> number(expect<Number>(node, "Number"), boxed)
            boxed == java.lang.Character::class.java -> expect<String>(node, "Character").singleOrNull()
                ?: throw IllegalArgumentException("Failed to convert a String of length other than 1 to Character")
            boxed.isEnum -> {
                val name = expect<String>(node, "an enum name")
                boxed.enumConstants.firstOrNull { (it as Enum<*>).name == name }
                    ?: throw IllegalArgumentException("Could not find enum value of ${boxed.name} for value \"$name\"")
            }
            Map::class.java.isAssignableFrom(boxed) -> expect<Map<*, *>>(toPlain(node), "a Map")
            Collection::class.java.isAssignableFrom(boxed) -> ArrayList(elements(node).map { toPlain(it) })
            boxed.isArray -> throw IllegalArgumentException("Converting to Arrays is not supported, please use Lists instead")
            else -> toBean(expect<Map<*, *>>(node, "an object (a map of values)"), boxed)
        }
    }

    /**
     * Values are narrowed with plain Kotlin conversions, so a stored 3000000000 read into an Int
     * field silently becomes -1294967296; the public SDK throws for numbers outside the 32-bit or
     * 64-bit range instead.
     */
    private fun number(n: Number, cls: Class<*>): Number = when (cls) {
        java.lang.Long::class.java -> n.toLong()
        java.lang.Integer::class.java -> n.toInt()
        java.lang.Double::class.java -> n.toDouble()
        java.lang.Float::class.java -> n.toFloat()
        java.lang.Short::class.java -> n.toShort()
        java.lang.Byte::class.java -> n.toByte()
        else -> throw IllegalArgumentException("Deserializing values to ${cls.simpleName} is not supported")
    }

    private inline fun <reified T> expect(node: Any?, what: String): T =
        node as? T ?: throw IllegalArgumentException(
            "Failed to convert value of type ${node?.javaClass?.simpleName} to $what"
        )

    private fun boxed(cls: Class<*>): Class<*> = if (cls.isPrimitive) {
        when (cls) {
            java.lang.Boolean.TYPE -> java.lang.Boolean::class.java
            java.lang.Long.TYPE -> java.lang.Long::class.java
            java.lang.Integer.TYPE -> java.lang.Integer::class.java
            java.lang.Double.TYPE -> java.lang.Double::class.java
            java.lang.Float.TYPE -> java.lang.Float::class.java
            java.lang.Short.TYPE -> java.lang.Short::class.java
            java.lang.Byte.TYPE -> java.lang.Byte::class.java
            java.lang.Character.TYPE -> java.lang.Character::class.java
            else -> cls
        }
    } else cls

    private fun toBean(map: Map<*, *>, cls: Class<*>): Any {
        val constructor = try {
            cls.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException("Class ${cls.name} does not define a no-argument constructor.")
        }
        constructor.isAccessible = true
        val bean = constructor.newInstance()
        val setters = beanOf(cls).setters
        for ((key, value) in map) {
            // Keys with no matching property are skipped, as the real service does.
            setters[key as String]?.invoke(bean, value)
        }
        return bean
    }

    // ---- class descriptions ----

    private class Bean(
        val getters: Map<String, (Any) -> Any?>,
        val setters: Map<String, (Any, Any?) -> Unit>,
    )

    private val beans = ConcurrentHashMap<Class<*>, Bean>()

    private fun beanOf(cls: Class<*>): Bean = beans.getOrPut(cls) { describe(cls) }

    private fun describe(cls: Class<*>): Bean {
        val excluded = HashSet<String>()
        val getters = java.util.TreeMap<String, (Any) -> Any?>()
        val setters = HashMap<String, (Any, Any?) -> Unit>()

        for (method in cls.methods) {
            val name = getterName(method) ?: continue
            if (method.isAnnotationPresent(Exclude::class.java)) excluded.add(name)
            else getters[name] = { bean -> method.invoke(bean) }
        }
        for (field in cls.fields) {
            if (!isInstanceField(field)) continue
            if (field.isAnnotationPresent(Exclude::class.java)) excluded.add(field.name)
            else getters.putIfAbsent(field.name) { bean -> field.get(bean) }
        }
        for (method in cls.methods) {
            val name = setterName(method) ?: continue
            if (method.isAnnotationPresent(Exclude::class.java)) {
                excluded.add(name)
                continue
            }
            val type = method.genericParameterTypes[0]
            setters[name] = { bean, node -> method.invoke(bean, fromTree(node, type)) }
        }
        // Properties known from getters but without a setter are written straight to their field.
        var current: Class<*>? = cls
        while (current != null && current != Any::class.java) {
            for (field in current.declaredFields) {
                if (!isInstanceField(field) || field.isSynthetic) continue
                if (field.isAnnotationPresent(Exclude::class.java)) excluded.add(field.name)
                if (field.name !in getters || field.name in setters) continue
                field.isAccessible = true
                val type = field.genericType
                setters[field.name] = { bean, node -> field.set(bean, fromTree(node, type)) }
            }
            current = current.superclass
        }
        excluded.forEach { getters.remove(it); setters.remove(it) }
        return Bean(getters, setters)
    }

    private fun isInstanceField(field: Field) =
        !Modifier.isStatic(field.modifiers) && !Modifier.isTransient(field.modifiers)

    private fun getterName(method: Method): String? {
        if (Modifier.isStatic(method.modifiers) || method.parameterCount != 0 || method.isBridge || method.isSynthetic) return null
        if (isPlatform(method.declaringClass) || method.returnType == Void.TYPE) return null
        val name = method.name
        return when {
            name.startsWith("get") && name.length > 3 -> decapitalize(name.substring(3))
            name.startsWith("is") && name.length > 2 &&
                (method.returnType == java.lang.Boolean.TYPE || method.returnType == java.lang.Boolean::class.java) ->
                decapitalize(name.substring(2))
            else -> null
        }
    }

    // Methods of framework types (such as the hidden Parcelable.getStability) are not properties.
    private fun isPlatform(cls: Class<*>) = cls.name.startsWith("java.") || cls.name.startsWith("android.")

    private fun setterName(method: Method): String? {
        if (Modifier.isStatic(method.modifiers) || method.parameterCount != 1 || method.isBridge || method.isSynthetic) return null
        if (isPlatform(method.declaringClass)) return null
        val name = method.name
        return if (name.startsWith("set") && name.length > 3) decapitalize(name.substring(3)) else null
    }

    /**
     * Only the first letter is lowered, so getURL gives the key "uRL". The public SDK lowers the
     * whole run of leading capitals and gives "url", so such a property is stored under a
     * different key here.
     */
    private fun decapitalize(name: String) = name.substring(0, 1).lowercase() + name.substring(1)
}
