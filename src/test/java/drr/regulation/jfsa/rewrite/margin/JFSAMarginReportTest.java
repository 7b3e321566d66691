/*
 * Checks how a margin report with two empty child objects behaves as a value: equality and hash
 * codes of separate builds, the copy through toBuilder, its text form, pruning, merging into an
 * empty builder, and the order in which process visits the children. FillMissing is a merger that
 * only copies a child into a target that lacks it.
 */
package drr.regulation.jfsa.rewrite.margin;

import com.rosetta.model.lib.RosettaModelObject;
import com.rosetta.model.lib.RosettaModelObjectBuilder;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.process.AttributeMeta;
import com.rosetta.model.lib.process.BuilderMerger;
import com.rosetta.model.lib.process.Processor;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class JFSAMarginReportTest {

	/**
	 * getOrCreate puts an empty child on the builder for each of the two fields, so the built
	 * report has both children with no data inside them.
	 */
	private static JFSAMarginReport full() {
		JFSAMarginReport.JFSAMarginReportBuilder builder = JFSAMarginReport.builder();
		builder.getOrCreatePartiesToTheDerivative();
		builder.getOrCreateCollateral();
		return builder.build();
	}

	@Test
	void reportsBuiltAlikeAreEqualAndCopyThroughTheirBuilder() {
		// Two separate builds are equal and share a hash code, and a copy through toBuilder equals
		// the original; a report built with no children differs.
		assertEquals(full(), full());
		assertEquals(full().hashCode(), full().hashCode());
		assertEquals(full(), full().toBuilder().build());
		assertNotEquals(full(), JFSAMarginReport.builder().build());
		// An empty child is printed as its type name followed by {}.
		assertEquals("JFSAMarginReport {partiesToTheDerivative=PartiesToTheDerivative {}, collateral=CollateralReport {}}", full().toString());
	}

	@Test
	void pruneDropsChildrenWithoutData() {
		// Both children exist but hold no data, so prune is expected to set each to null.
		JFSAMarginReport.JFSAMarginReportBuilder pruned = full().toBuilder().prune();
		assertNull(pruned.getPartiesToTheDerivative());
		assertNull(pruned.getCollateral());
	}

	@Test
	void mergeFillsAMissingChildFromTheOtherBuilder() {
		JFSAMarginReport.JFSAMarginReportBuilder target = JFSAMarginReport.builder();
		// The target starts with both children null; FillMissing's mergeRosetta passes each child
		// of the other builder to the setter, so both end up set.
		target.merge(full().toBuilder(), new FillMissing());
		assertNotNull(target.getPartiesToTheDerivative());
		assertNotNull(target.getCollateral());
	}

	@Test
	void processVisitsBothChildren() {
		List<String> paths = new ArrayList<>();
		// Only the single-child processRosetta records anything; the list and basic overloads
		// ignore what they are given.
		full().process(RosettaPath.valueOf("report"), new Processor() {
			@Override
			public <R extends RosettaModelObject> boolean processRosetta(RosettaPath path, Class<? extends R> type, R child, RosettaModelObject parent, AttributeMeta... meta) {
				paths.add(path.buildPath());
				return true;
			}

			@Override
			public <R extends RosettaModelObject> boolean processRosetta(RosettaPath path, Class<? extends R> type, List<? extends R> children, RosettaModelObject parent, AttributeMeta... meta) {
				return true;
			}

			@Override
			public <T> void processBasic(RosettaPath path, Class<? extends T> type, T value, RosettaModelObject parent, AttributeMeta... meta) {
			}

			@Override
			public <T> void processBasic(RosettaPath path, Class<? extends T> type, Collection<? extends T> values, RosettaModelObject parent, AttributeMeta... meta) {
			}

			@Override
			public Report report() {
				return null;
			}
		});
		// The expected list fixes the visiting order, partiesToTheDerivative before collateral,
		// each appended to the root path "report" with a dot.
		assertEquals(List.of("report.partiesToTheDerivative", "report.collateral"), paths);
	}

	/** Takes the other builder's child where this one has none, as a caller's merger would. */
	private static class FillMissing implements BuilderMerger {
		@Override
		public <T extends RosettaModelObjectBuilder> void run(T target, T other) {
			// Goes deeper by calling target.merge, which calls back into this merger for each
			// attribute.
			target.merge(other, this);
		}

		@Override
		public <T extends RosettaModelObjectBuilder> void mergeRosetta(T target, T other, Consumer<T> setter) {
			// Copies only when the target lacks the child; when both exist nothing is merged
			// further, and basic values and lists are left as they are by the empty overloads
			// below.
			if (target == null && other != null) setter.accept(other);
		}

		@Override
		public <T extends RosettaModelObjectBuilder> void mergeRosetta(List<? extends T> target, List<? extends T> other, Function<Integer, T> getOrCreate) {
		}

		@Override
		public <T> void mergeBasic(T target, T other, Consumer<T> setter, AttributeMeta... meta) {
		}

		@Override
		public <T> void mergeBasic(List<? extends T> target, List<? extends T> other, Consumer<T> adder) {
		}
	}
}
