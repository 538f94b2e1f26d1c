package reflect

typealias KotlinClass = kotlin.reflect.KClass<*>
