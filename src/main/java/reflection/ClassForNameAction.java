/*
 * PrivilegedAction that resolves one class name through Class.forName. It works the same whether
 * run directly or passed to AccessController.doPrivileged.
 */
package reflection;

import java.security.PrivilegedAction;

public final class ClassForNameAction implements PrivilegedAction
{
    public final int kind;

    public final String className;

    public ClassForNameAction(String className, int kind)
    {
        this.kind = kind;
        this.className = className;
    }

    /**
     * Loads the class by name; returns null when it cannot be loaded.
     */
    @Override
    public final Object run()
    {
        // Every kind value, including 0, takes the same path, so kind never changes the result.
        switch (kind)
        {
            case 0:
            default:
                Class<?> clazz = null;
                try
                {
                    // Class.forName also initialises the class. Errors such as
                    // ExceptionInInitializerError are not Exceptions and still propagate.
                    clazz = Class.forName(className);
                } catch (Exception e)
                {
                    // Ignore
                }
                return clazz;
        }
    }
}
