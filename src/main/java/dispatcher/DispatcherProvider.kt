package dispatcher

import javax.inject.Inject

/**
 * The dispatcher provider that the backend data source takes in its constructor. The data source
 * calls none of its members.
 */
class DispatcherProvider @Inject constructor()
