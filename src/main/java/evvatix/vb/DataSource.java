package evvatix.vb;

/*! A Visual Basic data source that bound controls read from. */
public interface DataSource {
}
