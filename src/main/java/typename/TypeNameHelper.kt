/*
 * Names a class, falling back to the JVM name for local or anonymous ones.
 */
package typename

import kotlin.reflect.KClass

object TypeNameHelper {

    /** The type's qualified name (its JVM name when it has none). */
    fun nameOf(type: KClass<*>): String = type.qualifiedName ?: type.java.name
}
