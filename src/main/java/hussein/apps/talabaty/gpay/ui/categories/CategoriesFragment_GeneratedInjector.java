/*
 * The Hilt component implements this to fill CategoriesFragment's injected fields.
 */
package hussein.apps.talabaty.gpay.ui.categories;

public interface CategoriesFragment_GeneratedInjector {
  void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
