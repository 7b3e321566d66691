package support;

import com.google.inject.Guice;
import com.rosetta.model.lib.RosettaModelObject;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.ValidatorFactory;

/** Runs a type's validators and data rules through its metaData(), as the example does. */
public final class Validation {

	/**
	 * Built by a Guice injector with no modules, and shared by passes() for every data rule
	 * lookup.
	 */
	public static final ValidatorFactory FACTORY = Guice.createInjector().getInstance(ValidatorFactory.Default.class);

	/**
	 * Root path given to every validator, so all result paths start at "test".
	 */
	public static final RosettaPath PATH = RosettaPath.valueOf("test");

	private Validation() {
	}

	/**
	 * Casts to the object's own type so its validators and rules accept the object without further
	 * casts.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends RosettaModelObject> RosettaMetaData<T> meta(T object) {
		return (RosettaMetaData<T>) object.metaData();
	}

	/**
	 * The stream is lazy, so rules are evaluated only until the first result with this name. If
	 * none matches, orElseThrow throws NoSuchElementException.
	 */
	public static <T extends RosettaModelObject> ValidationResult<?> rule(ValidatorFactory factory, T report, String name) {
		return meta(report).dataRules(factory).stream()
				.map(rule -> rule.validate(PATH, report))
				.filter(result -> result.getName().equals(name))
				.findFirst().orElseThrow();
	}

	public static <T extends RosettaModelObject> boolean passes(T report, String rule) {
		return rule(FACTORY, report, rule).isSuccess();
	}

	public static <T extends RosettaModelObject> ValidationResult<?> cardinality(T object) {
		// Runs the type's validator, which the tests use to find missing required or over-repeated
		// fields.
		return meta(object).validator().validate(PATH, object);
	}

	public static <T extends RosettaModelObject> ValidationResult<?> format(T object) {
		// Runs the type's format validator for lengths, patterns and digit limits.
		return meta(object).typeFormatValidator().validate(PATH, object);
	}
}
