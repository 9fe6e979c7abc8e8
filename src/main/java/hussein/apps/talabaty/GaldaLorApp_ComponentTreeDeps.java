/*
 * Declares an empty final class with no members in the app package.
 */
package hussein.apps.talabaty;

public final class GaldaLorApp_ComponentTreeDeps {
}
