package hussein.apps.talabaty.Model.area;

/**
 * A compound of an area (JSON "compounds").
 */
public class CompoundItem {
}
