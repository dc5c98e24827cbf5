package app.proxy

import java.lang.invoke.MethodHandles
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Internal abstract class to support invocation of default methods on Java platform.
 */
internal abstract class DefaultMethodHandler private constructor() {

  /**
   * Test if specified method is a default method.
   *
   * @param method reflection method instance.
   * @return `true` if the specified method is a default method.
   */
  open fun isDefaultMethod(method: Method): Boolean {
    // The base class reports no method as default, and UnsupportedDefaultHandler keeps this
    // together with the throwing invokeDefault.
    return false
  }

  /**
   * Invoke a default method.
   *
   * @param method reflection method instance.
   * @param declaringClass this method's declaring class.
   * @param proxy a reflection proxy instance.
   * @param args arguments used to invoke a default method.
   * @return return value of the default method.
   */
  @Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
  )
  open fun invokeDefault(
    method: Method, declaringClass: Class<*>, proxy: Any, vararg args: Any?
  ): Any {
    throw UnsupportedOperationException()
  }

  class UnsupportedDefaultHandler : DefaultMethodHandler()

  class MethodHandleDefaultHandler : DefaultMethodHandler() {
    override fun isDefaultMethod(method: Method): Boolean {
      return method.isDefault
    }

    @Throws(
      IllegalAccessException::class,
      InstantiationException::class,
      NoSuchMethodException::class,
      InvocationTargetException::class
    )
    override fun invokeDefault(method: Method, declaringClass: Class<*>, proxy: Any, vararg args: Any?): Any {
      // The private Lookup constructor grants the access needed by unreflectSpecial.
      val constructor =
        MethodHandles.Lookup::class.java.getDeclaredConstructor(Class::class.java, Int::class.java)
      constructor.isAccessible = true
      // Passing -1 as the mode sets every access bit, which unreflectSpecial needs in order to run
      // the interface's default body on the proxy instead of dispatching back through it.
      return constructor.newInstance(declaringClass, -1)
        .unreflectSpecial(method, declaringClass)
        .bindTo(proxy)
        .invokeWithArguments(*args)
    }
  }

  companion object {
    /**
     * Resolved once when the companion is initialized, so the runtime probe runs only once.
     */
    val instance: DefaultMethodHandler = create()

    /**
     * Resolve DefaultMethodHandler for the current running JRE.
     */
    private fun create(): DefaultMethodHandler {
      try {
        Class.forName("java.util.Optional")
      } catch(e: ClassNotFoundException) {
        // Optional is missing before Java 8, so default methods are not supported.
        return UnsupportedDefaultHandler()
      }
      return MethodHandleDefaultHandler()
    }
  }
}
