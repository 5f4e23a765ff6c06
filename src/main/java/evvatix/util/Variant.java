package evvatix.util;

import java.lang.reflect.Method;

/*!
Visual Basic's Variant: holds a value of any type. Property paths such as "ctl.Prop" are read
and written by late binding: ctl is a public field of the held object, Prop a property of it.
*/
public class Variant {
	private Object value;

	public Variant(Object value) {
		this.value = value;
	}

	/** Reads property Prop of the control field ctl, named as "ctl.Prop". */
	public Variant getValue(String path) throws ReflectiveOperationException {
		Object control = getControl(path);
		String property = path.substring(path.indexOf('.') + 1);
		Method getter;
		try {
			getter = control.getClass().getMethod("get" + property);
		} catch (NoSuchMethodException e) {
			getter = control.getClass().getMethod("is" + property);
		}
		return new Variant(getter.invoke(control));
	}

	/** Writes the held value of newValue to property Prop of the control field ctl, named as "ctl.Prop". */
	public void setValue(String path, Variant newValue) throws ReflectiveOperationException {
		Object control = getControl(path);
		String setter = "set" + path.substring(path.indexOf('.') + 1);
		Method[] methods = control.getClass().getMethods();
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getName().equals(setter) && methods[i].getParameterCount() == 1) {
				methods[i].invoke(control, newValue.value);
				return;
			}
		}
		throw new NoSuchMethodException(setter);
	}

	private Object getControl(String path) throws ReflectiveOperationException {
		return value.getClass().getField(path.substring(0, path.indexOf('.'))).get(value);
	}

	/** Converts the held value as CInt does. */
	public int toInt() {
		return Obj.toInt(value);
	}
}
