/*
 * Lets Dagger build AreasAdapter from two providers: a language string and a click callback taking
 * an AreaResponse. get reads both providers on every call and passes the values to newInstance, so
 * each call yields a new adapter. create wraps the providers in a factory, and newInstance builds
 * an adapter directly without any provider.
 */
package hussein.apps.talabaty.Fragments.auth;

import com.galdalor.core.data.model.changeaddress.AreaResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AreasAdapter_Factory implements Factory<AreasAdapter> {
  private final Provider<String> langProvider;

  // The wildcard lets a callback that accepts any supertype of AreaResponse be supplied.
  private final Provider<Function1<? super AreaResponse, Unit>> clickedItemProvider;

  public AreasAdapter_Factory(Provider<String> langProvider,
      Provider<Function1<? super AreaResponse, Unit>> clickedItemProvider) {
    this.langProvider = langProvider;
    this.clickedItemProvider = clickedItemProvider;
  }

  @Override
  public AreasAdapter get() {
    return newInstance(langProvider.get(), clickedItemProvider.get());
  }

  public static AreasAdapter_Factory create(Provider<String> langProvider,
      Provider<Function1<? super AreaResponse, Unit>> clickedItemProvider) {
    return new AreasAdapter_Factory(langProvider, clickedItemProvider);
  }

  public static AreasAdapter newInstance(String lang,
      Function1<? super AreaResponse, Unit> clickedItem) {
    return new AreasAdapter(lang, clickedItem);
  }
}
