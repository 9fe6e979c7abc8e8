/*
 * Component hook that fills CollectCardInfoActivity's injected fields.
 */
package hussein.apps.talabaty.paymentgateway;

public interface CollectCardInfoActivity_GeneratedInjector {
  void injectCollectCardInfoActivity(CollectCardInfoActivity collectCardInfoActivity);
}
