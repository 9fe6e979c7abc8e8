package hussein.apps.talabaty.Fragments.changeaddress;

/** Hilt entry point of ChangeAddressFragment. */
public interface ChangeAddressFragment_GeneratedInjector {
  void injectChangeAddressFragment(ChangeAddressFragment changeAddressFragment);
}
