/*
 * Defines an immutable report value with two optional parts, a parties component and a collateral
 * component, together with a mutable builder for it. The builder holds child builders. build()
 * turns each child builder into its built form, and toBuilder() on the value copies each non-null
 * part back into a fresh builder through the setters. process visits both parts in a fixed order,
 * each under a sub-path named after its attribute. prune, hasData and merge on the builder recurse
 * into the two child builders. Equality and hashing look only at the two parts, after a type check
 * through getType().
 */
package drr.regulation.jfsa.rewrite.margin;

import com.rosetta.model.lib.RosettaModelObject;
import com.rosetta.model.lib.RosettaModelObjectBuilder;
import com.rosetta.model.lib.annotations.RosettaAttribute;
import com.rosetta.model.lib.annotations.RosettaDataType;
import com.rosetta.model.lib.annotations.RuneAttribute;
import com.rosetta.model.lib.annotations.RuneDataType;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.process.BuilderMerger;
import com.rosetta.model.lib.process.BuilderProcessor;
import com.rosetta.model.lib.process.Processor;

import drr.regulation.jfsa.rewrite.margin.meta.JFSAMarginReportMeta;

import java.util.Objects;
import java.util.Optional;

/**
 * Models the JFSA margin report and its components.
 */
@RosettaDataType(value="JFSAMarginReport", builder= JFSAMarginReport.JFSAMarginReportBuilderImpl.class, version="6.0.0-dev.51")
@RuneDataType(value="JFSAMarginReport", model="Just another Rosetta model", builder= JFSAMarginReport.JFSAMarginReportBuilderImpl.class, version="6.0.0-dev.51")
public interface JFSAMarginReport extends RosettaModelObject {

	/**
	 * A single shared metadata instance, returned by metaData(). Interface fields are implicitly
	 * static and final.
	 */
	JFSAMarginReportMeta metaData = new JFSAMarginReportMeta();

	PartiesToTheDerivative getPartiesToTheDerivative();
	/*
	 * Collateral details
	 */
	CollateralReport getCollateral();

	JFSAMarginReport build();
	
	JFSAMarginReport.JFSAMarginReportBuilder toBuilder();
	
	/**
	 * Returns a new builder whose two parts both start as null.
	 */
	static JFSAMarginReport.JFSAMarginReportBuilder builder() {
		return new JFSAMarginReport.JFSAMarginReportBuilderImpl();
	}

	@Override
	default RosettaMetaData<? extends JFSAMarginReport> metaData() {
		return metaData;
	}
	
	@Override
	@RuneAttribute("@type")
	default Class<? extends JFSAMarginReport> getType() {
		return JFSAMarginReport.class;
	}

	/**
	 * Visits partiesToTheDerivative first and collateral second, each under its attribute name.
	 * Each value is passed to processRosetta as it stands, even when it is null.
	 */
	@Override
	default void process(RosettaPath path, Processor processor) {
		processRosetta(path.newSubPath("partiesToTheDerivative"), processor, PartiesToTheDerivative.class, getPartiesToTheDerivative());
		processRosetta(path.newSubPath("collateral"), processor, CollateralReport.class, getCollateral());
	}
	

	/**
	 * The builder view narrows the getters to return child builders, and its setters return this
	 * so calls can be chained.
	 */
	interface JFSAMarginReportBuilder extends JFSAMarginReport, RosettaModelObjectBuilder {
		PartiesToTheDerivative.PartiesToTheDerivativeBuilder getOrCreatePartiesToTheDerivative();
		PartiesToTheDerivative.PartiesToTheDerivativeBuilder getPartiesToTheDerivative();
		CollateralReport.CollateralReportBuilder getOrCreateCollateral();
		CollateralReport.CollateralReportBuilder getCollateral();
		JFSAMarginReport.JFSAMarginReportBuilder setPartiesToTheDerivative(PartiesToTheDerivative partiesToTheDerivative);
		JFSAMarginReport.JFSAMarginReportBuilder setCollateral(CollateralReport collateral);


		/**
		 * Does the same traversal as the value version, but it is typed with the child builder
		 * classes so the processor receives the mutable children.
		 */
		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processRosetta(path.newSubPath("partiesToTheDerivative"), processor, PartiesToTheDerivative.PartiesToTheDerivativeBuilder.class, getPartiesToTheDerivative());
			processRosetta(path.newSubPath("collateral"), processor, CollateralReport.CollateralReportBuilder.class, getCollateral());
		}

		@Override
		JFSAMarginReport.JFSAMarginReportBuilder prune();
	}


	/**
	 * An immutable value whose two fields are fixed in the constructor.
	 */
	class JFSAMarginReportImpl implements JFSAMarginReport {
		private final PartiesToTheDerivative partiesToTheDerivative;
		private final CollateralReport collateral;

		
		/**
		 * Calls build() on each child builder that is present, and a missing child stays null.
		 */
		protected JFSAMarginReportImpl(JFSAMarginReport.JFSAMarginReportBuilder builder) {
			this.partiesToTheDerivative = Optional.ofNullable(builder.getPartiesToTheDerivative()).map(f->f.build()).orElse(null);
			this.collateral = Optional.ofNullable(builder.getCollateral()).map(f->f.build()).orElse(null);
		}
		

		@RosettaAttribute("partiesToTheDerivative")
		@RuneAttribute("partiesToTheDerivative")
		@Override
		public PartiesToTheDerivative getPartiesToTheDerivative() {
			return partiesToTheDerivative;
		}
		
		@RosettaAttribute("collateral")
		@RuneAttribute("collateral")
		@Override
		public CollateralReport getCollateral() {
			return collateral;
		}
		
		@Override
		public JFSAMarginReport build() {
			return this;
		}
		
		/**
		 * Starts from an empty builder and copies in only the non-null parts. The setters then
		 * convert each part back into a builder.
		 */
		@Override
		public JFSAMarginReport.JFSAMarginReportBuilder toBuilder() {
			JFSAMarginReport.JFSAMarginReportBuilder builder = JFSAMarginReport.builder();
			setBuilderFields(builder);
			return builder;
		}
		
		protected void setBuilderFields(JFSAMarginReport.JFSAMarginReportBuilder builder) {
			Optional.ofNullable(getPartiesToTheDerivative()).ifPresent(builder::setPartiesToTheDerivative);
			Optional.ofNullable(getCollateral()).ifPresent(builder::setCollateral);
		}

		/**
		 * The type check uses getType() rather than getClass(). Both this class and the builder
		 * inherit getType() as JFSAMarginReport.class, so a builder can pass the check. The result
		 * then rests on the equals of the child objects.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || !(o instanceof RosettaModelObject) || !getType().equals(((RosettaModelObject)o).getType())) return false;

			JFSAMarginReport _that = getType().cast(o);
		
			if (!Objects.equals(partiesToTheDerivative, _that.getPartiesToTheDerivative())) return false;
			if (!Objects.equals(collateral, _that.getCollateral())) return false;
			return true;
		}

		/**
		 * Combines the two part hashes with a factor of 31, counting null as 0. For example, with
		 * parties null and collateral hashing to 5, the result is 31*0+0=0, then 31*0+5=5.
		 */
		@Override
		public int hashCode() {
			int _result = 0;
			_result = 31 * _result + (partiesToTheDerivative != null ? partiesToTheDerivative.hashCode() : 0);
			_result = 31 * _result + (collateral != null ? collateral.hashCode() : 0);
			return _result;
		}

		@Override
		public String toString() {
			return "JFSAMarginReport {" +
				"partiesToTheDerivative=" + this.partiesToTheDerivative + ", " +
				"collateral=" + this.collateral +
			'}';
		}
	}

	/**
	 * A mutable builder whose fields hold child builders. Each field is null until it is set or
	 * created by getOrCreate.
	 */
	class JFSAMarginReportBuilderImpl implements JFSAMarginReport.JFSAMarginReportBuilder {
	
		protected PartiesToTheDerivative.PartiesToTheDerivativeBuilder partiesToTheDerivative;
		protected CollateralReport.CollateralReportBuilder collateral;

	
		@RosettaAttribute("partiesToTheDerivative")
		@RuneAttribute("partiesToTheDerivative")
		@Override
		public PartiesToTheDerivative.PartiesToTheDerivativeBuilder getPartiesToTheDerivative() {
			return partiesToTheDerivative;
		}
		
	
		/**
		 * Creates and stores an empty child builder on first use, so later calls return the same
		 * instance. This lets callers fill nested fields in place.
		 */
		@Override
		public PartiesToTheDerivative.PartiesToTheDerivativeBuilder getOrCreatePartiesToTheDerivative() {
			PartiesToTheDerivative.PartiesToTheDerivativeBuilder result;
			if (partiesToTheDerivative!=null) {
				result = partiesToTheDerivative;
			}
			else {
				result = partiesToTheDerivative = PartiesToTheDerivative.builder();
			}
			
			return result;
		}
	
		@RosettaAttribute("collateral")
		@RuneAttribute("collateral")
		@Override
		public CollateralReport.CollateralReportBuilder getCollateral() {
			return collateral;
		}
		
	
		/**
		 * Follows the same lazy creation as getOrCreatePartiesToTheDerivative, applied to the
		 * collateral builder.
		 */
		@Override
		public CollateralReport.CollateralReportBuilder getOrCreateCollateral() {
			CollateralReport.CollateralReportBuilder result;
			if (collateral!=null) {
				result = collateral;
			}
			else {
				result = collateral = CollateralReport.builder();
			}
			
			return result;
		}
	

		/**
		 * Stores whatever the argument's toBuilder() returns, and null clears the field. Each set
		 * replaces the whole part rather than merging into it.
		 */
		@RosettaAttribute("partiesToTheDerivative")
		@RuneAttribute("partiesToTheDerivative")
		@Override
		public JFSAMarginReport.JFSAMarginReportBuilder setPartiesToTheDerivative(PartiesToTheDerivative _partiesToTheDerivative) {
			this.partiesToTheDerivative = _partiesToTheDerivative == null ? null : _partiesToTheDerivative.toBuilder();
			return this;
		}
	
		@RosettaAttribute("collateral")
		@RuneAttribute("collateral")
		@Override
		public JFSAMarginReport.JFSAMarginReportBuilder setCollateral(CollateralReport _collateral) {
			this.collateral = _collateral == null ? null : _collateral.toBuilder();
			return this;
		}
		
		/**
		 * Each call creates a new immutable instance from the current state, so the builder can
		 * still be changed and built again afterwards.
		 */
		@Override
		public JFSAMarginReport build() {
			return new JFSAMarginReport.JFSAMarginReportImpl(this);
		}

		/**
		 * Returns this builder itself, not a copy, so any edits made through the result change
		 * this builder.
		 */
		@Override
		public JFSAMarginReport.JFSAMarginReportBuilder toBuilder() {
			return this;
		}

		/**
		 * Prunes each child in place first, then drops it if nothing is left. For example, a
		 * collateral builder made by getOrCreateCollateral and never filled reports no data, so
		 * the field becomes null.
		 */
		@Override
		public JFSAMarginReport.JFSAMarginReportBuilder prune() {

			if (partiesToTheDerivative!=null && !partiesToTheDerivative.prune().hasData()) partiesToTheDerivative = null;
			if (collateral!=null && !collateral.prune().hasData()) collateral = null;
			return this;
		}

		/**
		 * Returns true as soon as either child reports data. Children that are null, or present
		 * but empty, count as no data.
		 */
		@Override
		public boolean hasData() {
			if (getPartiesToTheDerivative()!=null && getPartiesToTheDerivative().hasData()) return true;
			if (getCollateral()!=null && getCollateral().hasData()) return true;
			return false;
		}

		/**
		 * The cast throws ClassCastException if other is not a builder of this type. Each field is
		 * merged by the merger, which writes its result back through the matching setter.
		 */
		@Override
		public JFSAMarginReport.JFSAMarginReportBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			JFSAMarginReport.JFSAMarginReportBuilder o = (JFSAMarginReport.JFSAMarginReportBuilder) other;
			
			merger.mergeRosetta(getPartiesToTheDerivative(), o.getPartiesToTheDerivative(), this::setPartiesToTheDerivative);
			merger.mergeRosetta(getCollateral(), o.getCollateral(), this::setCollateral);
			
			return this;
		}

		/**
		 * Compares the fields of this builder with the other object's getters, so the result
		 * depends on how the child builders define equals.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || !(o instanceof RosettaModelObject) || !getType().equals(((RosettaModelObject)o).getType())) return false;

			JFSAMarginReport _that = getType().cast(o);
		
			if (!Objects.equals(partiesToTheDerivative, _that.getPartiesToTheDerivative())) return false;
			if (!Objects.equals(collateral, _that.getCollateral())) return false;
			return true;
		}

		@Override
		public int hashCode() {
			int _result = 0;
			_result = 31 * _result + (partiesToTheDerivative != null ? partiesToTheDerivative.hashCode() : 0);
			_result = 31 * _result + (collateral != null ? collateral.hashCode() : 0);
			return _result;
		}

		/**
		 * Uses a different prefix from the value's toString, so log output shows whether the
		 * object is a builder or a built value.
		 */
		@Override
		public String toString() {
			return "JFSAMarginReportBuilder {" +
				"partiesToTheDerivative=" + this.partiesToTheDerivative + ", " +
				"collateral=" + this.collateral +
			'}';
		}
	}

}
