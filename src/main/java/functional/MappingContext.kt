package functional

/**
 * Extra data that a mapper may read while it maps one value; mappers accept null.
 */
interface MappingContext<T>
