/*
 * Supplies Scarlet's stream adapter only for Flow return types, throwing IllegalArgumentException
 * for any other raw type; each adapter buffers 128 elements.
 */
package app.network.adapter

import com.tinder.scarlet.StreamAdapter
import kotlinx.coroutines.flow.Flow
import com.tinder.scarlet.utils.getRawType
import java.lang.reflect.Type

class FlowableCallAdapterFactory : StreamAdapter.Factory {
    override fun create(type: Type): StreamAdapter<Any, Any> {
        if (type.getRawType() != Flow::class.java) throw IllegalArgumentException()
        else return FlowableCallAdapter<Any>(128)
    }
}
