package holder

/** Holds the database wrapper made for the open helper's current database. */
class RefHolder(@JvmField var value: Any?)
