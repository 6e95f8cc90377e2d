/*
 * Wraps a KClass as a key whose value string comes from TypeNameHelper; equality and hashCode use
 * only the class, so two keys for one class always match.
 */
package app.typekey

import typename.TypeNameHelper
import kotlin.reflect.KClass

class TypeKey(val type: KClass<*>) : TypedKey {
    override val value: String = TypeNameHelper.nameOf(type)
    override fun toString(): String = "q:'$value'"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TypeKey) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }
}
