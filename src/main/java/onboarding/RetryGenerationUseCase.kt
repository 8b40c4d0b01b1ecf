/*
 * Exposes a RetryGenerationRepository through a public property and adds no logic.
 */
package onboarding

import jd.RetryGenerationRepository

class RetryGenerationUseCase(val retryGenerationRepository: RetryGenerationRepository)
