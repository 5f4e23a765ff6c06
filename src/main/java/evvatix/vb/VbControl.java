package evvatix.vb;

/*! Marks the Visual Basic controls of a form, as JForm.getAllComponents collects them. */
public interface VbControl {
}
