package usecase

/** The request a use case subscribes with; the same type as [UseCaseRequest]. */
typealias Params = UseCaseRequest
