package hussein.apps.talabaty.Fragments.orderreminder.createreminder;

/** Hilt entry point of CreateReminderFragment. */
public interface CreateReminderFragment_GeneratedInjector {
  void injectCreateReminderFragment(CreateReminderFragment createReminderFragment);
}
