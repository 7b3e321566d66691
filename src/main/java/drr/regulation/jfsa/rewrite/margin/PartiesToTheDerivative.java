/*
 * Defines an immutable type with no attributes and a builder for it. Each call to the builder's
 * build() returns a new immutable instance. toBuilder() on an instance returns a new, empty
 * builder, since setBuilderFields has nothing to copy. With no data, process, prune and merge
 * leave everything as it is, and equality rests only on the type that getType() reports.
 */
package drr.regulation.jfsa.rewrite.margin;

import com.rosetta.model.lib.RosettaModelObject;
import com.rosetta.model.lib.RosettaModelObjectBuilder;
import com.rosetta.model.lib.annotations.RosettaDataType;
import com.rosetta.model.lib.annotations.RuneAttribute;
import com.rosetta.model.lib.annotations.RuneDataType;
import com.rosetta.model.lib.meta.BasicRosettaMetaData;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.process.BuilderMerger;
import com.rosetta.model.lib.process.BuilderProcessor;
import com.rosetta.model.lib.process.Processor;

/** Parties to the derivative of a JFSA margin report. */
@RosettaDataType(value="PartiesToTheDerivative", builder=PartiesToTheDerivative.PartiesToTheDerivativeBuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="PartiesToTheDerivative", model="Just another Rosetta model", builder=PartiesToTheDerivative.PartiesToTheDerivativeBuilderImpl.class, version="6.0.0-dev.51")
public interface PartiesToTheDerivative extends RosettaModelObject {

	/**
	 * Interface fields are implicitly static and final, so every instance shares one metadata
	 * object.
	 */
	BasicRosettaMetaData<PartiesToTheDerivative> metaData = new BasicRosettaMetaData<>();

	PartiesToTheDerivative build();

	PartiesToTheDerivativeBuilder toBuilder();

	static PartiesToTheDerivativeBuilder builder() {
		return new PartiesToTheDerivativeBuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends PartiesToTheDerivative> metaData() {
		return metaData;
	}

	@Override
	@RuneAttribute("@type")
	default Class<? extends PartiesToTheDerivative> getType() {
		return PartiesToTheDerivative.class;
	}

	@Override
	default void process(RosettaPath path, Processor processor) {
	}

	interface PartiesToTheDerivativeBuilder extends PartiesToTheDerivative, RosettaModelObjectBuilder {
		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
		}

		@Override
		PartiesToTheDerivativeBuilder prune();
	}

	class PartiesToTheDerivativeImpl implements PartiesToTheDerivative {
		/**
		 * Nothing is read from the builder, because there are no fields to take over.
		 */
		protected PartiesToTheDerivativeImpl(PartiesToTheDerivativeBuilder builder) {
		}

		@Override
		public PartiesToTheDerivative build() {
			return this;
		}

		@Override
		public PartiesToTheDerivativeBuilder toBuilder() {
			PartiesToTheDerivativeBuilder builder = PartiesToTheDerivative.builder();
			setBuilderFields(builder);
			return builder;
		}

		protected void setBuilderFields(PartiesToTheDerivativeBuilder builder) {
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			// Equal to any model object whose getType() is PartiesToTheDerivative.class. A builder
			// also reports that type, so a built instance and any builder of this type are equal.
			return o instanceof RosettaModelObject && getType().equals(((RosettaModelObject)o).getType());
		}

		@Override
		public int hashCode() {
			// Zero for every instance, which matches equals treating all instances alike.
			return 0;
		}

		@Override
		public String toString() {
			return "PartiesToTheDerivative {}";
		}
	}

	class PartiesToTheDerivativeBuilderImpl implements PartiesToTheDerivativeBuilder {
		@Override
		public PartiesToTheDerivative build() {
			return new PartiesToTheDerivativeImpl(this);
		}

		@Override
		public PartiesToTheDerivativeBuilder toBuilder() {
			return this;
		}

		@Override
		public PartiesToTheDerivativeBuilder prune() {
			return this;
		}

		@Override
		public boolean hasData() {
			// No attribute can hold data, so this is false whatever has been done to the builder.
			return false;
		}

		@Override
		public PartiesToTheDerivativeBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// Ignores other entirely, so no cast is made and a builder of any type can be passed.
			return this;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			return o instanceof RosettaModelObject && getType().equals(((RosettaModelObject)o).getType());
		}

		@Override
		public int hashCode() {
			return 0;
		}

		@Override
		public String toString() {
			return "PartiesToTheDerivativeBuilder {}";
		}
	}
}
