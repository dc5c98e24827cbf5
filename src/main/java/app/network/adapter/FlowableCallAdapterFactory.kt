package app.network.adapter

import bg.l_2
import kotlinx.coroutines.flow.Flow
import mg.f_2
import java.lang.reflect.Type

class FlowableCallAdapterFactory : l_2.a_2 {
    override fun a(type: Type): l_2<Any, Any> {
        // Any type not resolving to Flow is rejected; buffers hold 128 values.
        if (f_2.b(type) != Flow::class.java) throw IllegalArgumentException()
        else return FlowableCallAdapter<Any>(128)
    }
}
