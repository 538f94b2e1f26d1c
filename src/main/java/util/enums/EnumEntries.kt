/*
 * A read-only List whose elements are constants of one enum type.
 */
package util.enums

interface EnumEntries<E : Enum<E>> : List<E>
