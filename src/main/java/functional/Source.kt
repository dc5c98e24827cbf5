package functional

/**
 * Something that yields values of type R.
 */
interface Source<out R>
