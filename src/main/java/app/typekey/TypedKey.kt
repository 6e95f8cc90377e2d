/*
 * Implementers expose their key as one string, read through value.
 */
package app.typekey

/** A key that names a type. */
interface TypedKey {
    val value: String
}
