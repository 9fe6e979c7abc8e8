package hussein.apps.talabaty.Fragments.orderreminder;

/** Hilt entry point of OrderReminderFragment. */
public interface OrderReminderFragment_GeneratedInjector {
  void injectOrderReminderFragment(OrderReminderFragment orderReminderFragment);
}
