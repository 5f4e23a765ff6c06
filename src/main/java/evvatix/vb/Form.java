package evvatix.vb;

/*!
A form of a Visual Basic 6 based application, the type of a form's owner.

@see JForm
@see MDIForm
*/
public interface Form {
}
